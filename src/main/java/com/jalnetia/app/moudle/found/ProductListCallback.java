/*
 * Appends a page of products to SelectProductActivity's list and refreshes the adapter. It also
 * records the server total in pageSize, which ProductLoadMoreListener compares against the loaded
 * count to decide when to stop.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.Collection;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

class ProductListCallback extends JsonResponseHandler<SuperRequest<SuperItems<Product>>> {

    private final SelectProductActivity activity;

    ProductListCallback(SelectProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<Product>> body) {
        if (body != null && body.isOk() && AppUtils.isNotEmpty((Collection) body.getData().getItems())) {
            this.activity.pageSize = body.getData().getTotal();
            this.activity.products.addAll(body.getData().getItems());
            this.activity.productAdapter.notifyDataSetChanged();
        } else {
            // This branch covers a null body, a failed request and an empty page alike, whether it
            // is the first page or a later one.
            ViewVisibilityUtils.hide(activity.productListView);// 请求失败或列表为空
        }
    }
}
