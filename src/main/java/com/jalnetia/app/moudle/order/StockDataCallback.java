/*
 * Fills the stock list from each page response and stops the refresh or load-more indicator when
 * the request finishes. A first page, marked by pageIndex 0, clears the list and shows or hides
 * the empty-tip layout. Later pages are appended.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.StockData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

class StockDataCallback extends JsonResponseHandler<SuperRequest<StockData>> {

    final StockActivity activity;

    StockDataCallback(StockActivity activity){
        this.activity=activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Each indicator is stopped only if it is running, so the same code serves both a pull
        // refresh and a load-more.
        if(this.activity.refreshLayout.isRefreshing()) {
            this.activity.refreshLayout.refreshComplete();
        }

        if(this.activity.listView.isLoading()) {
            this.activity.listView.finishLoading();
        }

    }
    @Override
    public void onSuccess(int code,SuperRequest<StockData> body) {
        if(body != null&&body.isOks()) {
            // pageCount is updated on every successful page.
            this.activity.pageCount = body.getData().getTotal();
            if(this.activity.pageIndex == 0) {
                this.activity.stockItems.clear();
                // On the first page, the tip is shown when no items came back and hidden
                // otherwise.
                if(!AppUtils.isNotEmpty(body.getData().getItems())) {
                    ViewVisibilityUtils.show(this.activity.orderTipLayout);
                } else {
                    ViewVisibilityUtils.gone(this.activity.orderTipLayout);
                }
            }

            // Example: a first page of 10 items leaves 10 rows; a later page of 10 is appended,
            // giving 20.
            this.activity.stockItems.addAll(body.getData().getItems());
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}
