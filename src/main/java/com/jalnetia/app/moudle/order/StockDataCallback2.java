/*
 * Response handler for a StockFragment stock-list request. It writes the results into the
 * fragment's shared fields and ends any running refresh or load-more indicator.
 */
package com.jalnetia.app.moudle.order;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.StockData;
import com.obratra.baselib.view.ViewVisibilityUtils;

class StockDataCallback2 extends JsonResponseHandler<SuperRequest<StockData>> {
    final StockFragment host;


    StockDataCallback2(StockFragment stockfragment) {
        host = stockfragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (host.refreshLayout.isRefreshing()) {
            host.refreshLayout.refreshComplete();
        }
        if (host.listView.isLoading()) {
            host.listView.finishLoading();
        }
    }

    @Override
    public void onSuccess(int i, SuperRequest<StockData> superrequest) {
        if (superrequest != null && superrequest.isOks()) {
            // StockLoadMoreListener2 compares the loaded item count against this total.
            host.totalPage = superrequest.getData().getTotal();
            // page 0 marks a fresh load: old rows are dropped, and the empty tip shows only when
            // that first batch has no items. Later batches are simply appended.
            if (host.page == 0) {
                host.stockItems.clear();
                if (!AppUtils.isNotEmpty(superrequest.getData().getItems())) {
                    ViewVisibilityUtils.show(host.tipLayout);
                } else {
                    ViewVisibilityUtils.hide(host.tipLayout);
                }
            }
            host.stockItems.addAll(superrequest.getData().getItems());
            host.adapter.notifyDataSetChanged();
        }
    }
}
