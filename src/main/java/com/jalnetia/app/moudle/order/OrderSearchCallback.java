/*
 * Applies one page of order search results to OrderSearchResultActivity, updating its page count,
 * order list, empty tip and adapter. Page 0 replaces the list and decides whether the empty tip
 * shows; later pages only append. The load-more footer is ended in onFinish, separately from
 * success handling.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.AllSaleOrderData;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.TipsView;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

import java.util.Collection;
import java.util.List;

public final class OrderSearchCallback extends JsonResponseHandler<SuperRequest<AllSaleOrderData>> {
    final OrderSearchResultActivity activity;

    OrderSearchCallback(OrderSearchResultActivity orderSearchResultActivity) {
        this.activity = orderSearchResultActivity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The list view is found by its cached id; loading is ended only if the footer is active.
        LoadMoreListView orderList = (LoadMoreListView)this.activity._$_findCachedViewById(ResourceIds.lv_order);
        if (orderList.isLoading()) {
            ((LoadMoreListView)this.activity._$_findCachedViewById(ResourceIds.lv_order)).finishLoading();
        }

    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<AllSaleOrderData> body) {
        // Null or failed responses change nothing on screen.
        if (body != null && body.isOk()) {
            OrderSearchResultActivity searchActivity = this.activity;
            Object data = body.getData();
            OrderSearchResultActivity.setPageCount(searchActivity, ((AllSaleOrderData)data).getTotal());
            if (OrderSearchResultActivity.getPage(this.activity) == 0) {
                OrderSearchResultActivity.getOrders(this.activity).clear();
                data = body.getData();
                // The empty tip follows the first page alone: an empty first page shows it,
                // anything else hides it.
                if (!AppUtils.isNotEmpty((Collection)((AllSaleOrderData)data).getItems())) {
                    ((TipsView)this.activity._$_findCachedViewById(ResourceIds.tipsView)).show();
                } else {
                    ((TipsView)this.activity._$_findCachedViewById(ResourceIds.tipsView)).hide();
                }
            }

            List orders = OrderSearchResultActivity.getOrders(this.activity);
            data = body.getData();
            // Appends after the optional clear, so page 0 ends with exactly the new items.
            orders.addAll((Collection)((AllSaleOrderData)data).getItems());
            this.activity.getAdapter().notifyDataSetChanged();
        }

    }
}
