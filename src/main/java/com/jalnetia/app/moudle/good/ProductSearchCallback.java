/*
 * Handles one page of product search results for GoodsSearchActiviy. It appends the items to the
 * activity's list, decides whether more can load and refreshes the adapter.
 */
package com.jalnetia.app.moudle.good;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ProductSearchCallback extends JsonResponseHandler<SuperRequest<SuperItems<Product>>> {
    final GoodsSearchActiviy activity;

    ProductSearchCallback(GoodsSearchActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Both the refresh and load-more indicators are ended, so neither keeps spinning whichever
        // one started the request.
        super.onFinish();
        ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.refreshLayout)).finishLoadMore();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<Product>> body) {
        // A null or not-ok body changes nothing; the list, tip and load-more state stay as they
        // were.
        if (body != null && body.isOk()) {
            // Offset 0 marks a first page. Only then is the empty tip shown or hidden, so an empty
            // later page leaves it alone.
            if (body.getData().getOffset() == 0) {
                if (!AppUtils.isNotEmpty(body.getData().getItems())) {
                    ViewVisibilityUtils.visible(activity._$_findCachedViewById(ResourceIds.order_tip));
                } else {
                    ViewVisibilityUtils.gone(activity._$_findCachedViewById(ResourceIds.order_tip));
                }
            }

            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.refreshLayout);
            // The size is read after this page is appended. For example, 25 held against a total
            // of 25 gives false.
            activity.getProducts().addAll(body.getData().getItems());
            refreshLayout.setEnableLoadMore(activity.getProducts().size() < body.getData().getTotal());
            activity.getAdapter().notifyDataSetChanged();
        }
    }
}
