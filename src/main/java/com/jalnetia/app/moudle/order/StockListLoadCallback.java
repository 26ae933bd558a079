/*
 * Handles a page of stock data for StockFragment2. On success it stores the reported total in the
 * fragment's pageSize, drops the old rows when pageNo is 0, appends the page's items and notifies
 * the adapter. onFinish ends the pull-to-refresh and load-more indicators, each only if it is
 * active.
 */
package com.jalnetia.app.moudle.order;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.StockData;
import com.obratra.baselib.view.ViewVisibilityUtils;

class StockListLoadCallback extends JsonResponseHandler<SuperRequest<StockData>> {
    final StockFragment2 owner;

    StockListLoadCallback(StockFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (owner.refreshLayout.isRefreshing()) {
            owner.refreshLayout.refreshComplete();
        }
        if (owner.listView.isLoading()) {
            owner.listView.finishLoading();
        }
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<StockData> bean) {
        if (bean != null && bean.isOks()) {
            owner.pageSize = bean.getData().getTotal();
            // pageNo 0 is a fresh load, so earlier rows are dropped and the empty tip shows
            // whether this first page has any items.
            if (owner.pageNo == 0) {
                owner.stockItems.clear();
                if (!AppUtils.isNotEmpty(bean.getData().getItems())) {
                    ViewVisibilityUtils.show(owner.orderTipLayout);
                } else {
                    ViewVisibilityUtils.hide(owner.orderTipLayout);
                }
            }

            // Later pages are appended after the rows already held, and the tip is left as the
            // first page set it.
            owner.stockItems.addAll(bean.getData().getItems());
            owner.adapter.notifyDataSetChanged();
        }
    }
}
