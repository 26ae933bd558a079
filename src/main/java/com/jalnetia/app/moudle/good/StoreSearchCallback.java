/*
 * Handles one page of store product search results. The products sit under data.product, and any
 * level of that may be missing, so each read checks for null. It toggles the empty tip on a first
 * page, appends the items, and enables load-more only while fewer items are held than the reported
 * total.
 */
package com.jalnetia.app.moudle.good;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.good.HisStoreData;
import com.jalnetia.app.model.good.ItemData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public final class StoreSearchCallback extends JsonResponseHandler<SuperRequest<HisStoreData>> {
    final GoodsSearchActiviy activity;

    StoreSearchCallback(GoodsSearchActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Ends both the refresh and load-more indicators.
        super.onFinish();
        ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.refreshLayout)).finishLoadMore();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<HisStoreData> body) {
        // A null or not-ok body is ignored entirely.
        if (body != null && body.isOk()) {
            HisStoreData data = body.getData();
            if (data != null) {
                ItemData product = data.getProduct();
                // Offset 0 marks the first page, the only one that shows or hides the empty tip. A
                // missing product section skips this step.
                if (product != null && product.getOffset() == 0) {
                    HisStoreData currentData = body.getData();
                    ItemData currentProduct;
                    List<Product> items;
                    // body.getData() is read again with the same null checks; a missing data or
                    // product section leaves items null.
                    if (currentData != null && (currentProduct = currentData.getProduct()) != null) {
                        items = currentProduct.getItems();
                    } else {
                        items = null;
                    }
                    if (!AppUtils.isNotEmpty(items)) {
                        ViewVisibilityUtils.visible(activity._$_findCachedViewById(ResourceIds.order_tip));
                    } else {
                        ViewVisibilityUtils.gone(activity._$_findCachedViewById(ResourceIds.order_tip));
                    }
                }
            }

            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.refreshLayout);
            HisStoreData totalData = body.getData();
            ItemData totalProduct;
            Integer total;
            // The total stays null when data or product is absent, and load-more is then turned
            // off below.
            if (totalData != null && (totalProduct = totalData.getProduct()) != null) {
                total = totalProduct.getTotal();
            } else {
                total = null;
            }

            HisStoreData itemsData = body.getData();
            ItemData itemsProduct;
            List<Product> items;
            if (itemsData != null && (itemsProduct = itemsData.getProduct()) != null) {
                items = itemsProduct.getItems();
            } else {
                items = null;
            }
            // Appending happens before the total comparison, so that comparison counts this
            // page's items. For example, 30 held against a total of 30 gives false.
            if (items != null) {
                activity.getProducts().addAll(items);
            }
            int size = activity.getProducts().size();
            // Load-more stays on only when a total is known and is above the held count. For
            // example, 10 held of 30 enables it, while a null total disables it.
            refreshLayout.setEnableLoadMore(total != null && size < total.intValue());
            activity.getAdapter().notifyDataSetChanged();
        }
    }
}
