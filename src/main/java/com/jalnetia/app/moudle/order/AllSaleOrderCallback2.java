/*
 * Handles each page of the sale-order list that OrderListFragment3 requests. On success it decides
 * whether the empty tip shows and sets load-more by comparing the held count with the server
 * total. It then appends the page and redraws the adapter. onFinish runs whether the request
 * succeeded or failed and ends both the pull-to-refresh and load-more animations, so neither keeps
 * spinning.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.AllSaleOrderData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class AllSaleOrderCallback2 extends JsonResponseHandler<SuperRequest<AllSaleOrderData>> {
    final OrderListFragment3 fragment;


    AllSaleOrderCallback2(OrderListFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.getSmartRefresh().finishRefresh();
        fragment.getSmartRefresh().finishLoadMore();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<AllSaleOrderData> response) {
        if (response != null && response.isOks()) {
            // The tip shows only when no orders were held before this page and the page itself has
            // no items; once any orders are held it stays hidden.
            if (fragment.getOrders().size() == 0) {
                if (!AppUtils.isNotEmpty(response.getData().getItems())) {
                    ViewVisibilityUtils.show(fragment.getOrderTip());
                } else {
                    ViewVisibilityUtils.hide(fragment.getOrderTip());
                }
            } else {
                ViewVisibilityUtils.hide(fragment.getOrderTip());
            }
            // The size is read before addAll below, so the comparison uses the count held before
            // this page is added.
            fragment.getSmartRefresh().setEnableLoadMore(AppUtils.lessThan(fragment.getOrders().size(), response.getData().getTotal()));
            fragment.getOrders().addAll(response.getData().getItems());
            fragment.getOrderAdapter().notifyDataSetChanged();
        }
    }
}
