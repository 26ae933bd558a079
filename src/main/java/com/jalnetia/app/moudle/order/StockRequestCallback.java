/*
 * Handles each page of the stock list for UnitedStockFragment. onFinish runs whether the request
 * succeeded or failed and closes whichever of the refresh header and load-more footer is active.
 * On success it stores the server total in pageSize, which StockLoadMoreListener3 compares with
 * the held count, and then appends the page.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.StockData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

class StockRequestCallback extends JsonResponseHandler<SuperRequest<StockData>> {
    final UnitedStockFragment stockActivity;

    StockRequestCallback(UnitedStockFragment stockActivity) {
        this.stockActivity = stockActivity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (stockActivity.refreshLayout.isRefreshing()) {
            stockActivity.refreshLayout.refreshComplete();
        }
        if (stockActivity.listView.isLoading()) {
            stockActivity.listView.finishLoading();
        }
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<StockData> response) {
        if (response != null && response.isOks()) {
            stockActivity.pageSize = response.getData().getTotal();
            // pageIndex 0 means paging has restarted, as PullRefreshListener does. Old items are
            // cleared and the empty tip shows only if the first page has no items, while later
            // pages just append.
            if (stockActivity.pageIndex == 0) {
                stockActivity.stockItems.clear();
                if (AppUtils.isNotEmpty(response.getData().getItems())) {
                    ViewVisibilityUtils.hide(stockActivity.tipLayout);
                } else {
                    ViewVisibilityUtils.show(stockActivity.tipLayout);
                }
            }
            stockActivity.stockItems.addAll(response.getData().getItems());
            stockActivity.adapter.notifyDataSetChanged();
        }
    }
}
