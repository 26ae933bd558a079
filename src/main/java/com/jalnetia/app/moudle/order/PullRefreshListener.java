/*
 * Pull-to-refresh handler for UnitedStockFragment that restarts paging at index 0 and reloads the
 * stock list for the fragment's current order.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import app.util.AppUtils;
import app.util.DialogUtil;

class PullRefreshListener extends PtrDefaultHandler {
    final UnitedStockFragment stockActivity;

    PullRefreshListener(UnitedStockFragment stockActivity) {
        this.stockActivity = stockActivity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout refreshView) {
        // Without a network connection the header is closed at once and paging state is left
        // untouched.
        if (!AppUtils.isNetworkConnected(MbbAplication.getApp())) {
            stockActivity.refreshLayout.refreshComplete();
            return;
        }
        // Load-more is re-enabled and pageIndex reset before loading, so StockRequestCallback
        // clears the old items when the reply comes back.
        stockActivity.listView.setCanload(true);
        stockActivity.pageIndex = 0;
        // With orderId 0 no request is made and the header is simply closed.
        if (stockActivity.orderId != 0) {
            DialogUtil.showTransparentDialog(stockActivity.fatherActivity);
            stockActivity.loadStockList(stockActivity.orderId);
        } else {
            stockActivity.refreshLayout.refreshComplete();
        }
    }
}
