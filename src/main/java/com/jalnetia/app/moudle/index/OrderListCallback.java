package com.jalnetia.app.moudle.index;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.AllSaleOrderData;
import app.http.JsonResponseHandler;

/**
 * Receives one page of orders for OrderListFragment. A first page replaces the list and refreshes
 * the header total; later pages are appended. On finish it stops whichever refresh or load-more
 * indicator is running.
 */
class OrderListCallback extends JsonResponseHandler<SuperRequest<AllSaleOrderData>> {
    final OrderListFragment owner;

    OrderListCallback(OrderListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Each indicator is completed only when it is active, so a pull refresh does not also end
        // a load-more, and the reverse.
        if (owner.refreshLayout.isRefreshing()) {
            owner.refreshLayout.refreshComplete();
        }
        if (owner.listView.isLoading()) {
            owner.listView.finishLoading();
        }
    }

    @Override
    public void onSuccess(int code, SuperRequest<AllSaleOrderData> body) {
        // A null or not-ok body leaves the list, total and header unchanged.
        if (body == null || !body.isOk())
            return;
        owner.total = body.getData().getTotal();
        // the first page replaces the list and refreshes the header summary
        if (owner.pageIndex == 0) {
            owner.orderList.clear();
            owner.updateSummary(body.getData());
        }
        // Every page, including the first, is appended. This callback never changes pageIndex, so
        // paging depends on whoever advances or resets it.
        owner.orderList.addAll(body.getData().getItems());
        owner.adapter.notifyDataSetChanged();
    }
}
