package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.AllSaleOrderData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

/**
 * Appends one page of sale orders to OrderListFragment3's list and updates its tip view.
 */
public final class AllSaleOrderCallback2 extends JsonResponseHandler<SuperRequest<AllSaleOrderData>> {
    final OrderListFragment3 fragment;


    AllSaleOrderCallback2(OrderListFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        OrderListFragment3.getSmartRefresh(fragment).finishRefresh();
        OrderListFragment3.getSmartRefresh(fragment).finishLoadMore();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<AllSaleOrderData> response) {
        if (response != null && response.isOks()) {
            // An empty list here means this is the first page. The tip shows only if the server
            // also returned no items, and later pages always hide it.
            if (OrderListFragment3.getOrders(fragment).size() == 0) {
                if (!AppUtils.isNotEmpty(response.getData().getItems())) {
                    ViewVisibilityUtils.show(OrderListFragment3.getOrderTip(fragment));
                } else {
                    ViewVisibilityUtils.hide(OrderListFragment3.getOrderTip(fragment));
                }
            } else {
                ViewVisibilityUtils.hide(OrderListFragment3.getOrderTip(fragment));
            }
            // The size is read before addAll, so it is the count before this page is added. For
            // example, 10 rows held with a total of 25 gives lessThan(10, 25).
            OrderListFragment3.getSmartRefresh(fragment).setEnableLoadMore(AppUtils.lessThan(OrderListFragment3.getOrders(fragment).size(), response.getData().getTotal()));
            OrderListFragment3.getOrders(fragment).addAll(response.getData().getItems());
            OrderListFragment3.getOrderAdapter(fragment).notifyDataSetChanged();
        }
    }
}
