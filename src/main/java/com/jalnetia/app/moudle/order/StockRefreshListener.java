/*
 * Pull-to-refresh handler for StockActivity. It restarts paging at pageIndex 0 and reloads, which
 * undoes the offset that StockLoadMoreListener advances.
 */
package com.jalnetia.app.moudle.order;

import app.util.AppUtils;
import app.util.DialogUtil;
import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;

class StockRefreshListener extends PtrDefaultHandler {
    final StockActivity activity;

    StockRefreshListener(StockActivity stockActivity) {
        this.activity = stockActivity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout pullToRefreshBase) {
        if (!AppUtils.isNetworkConnected(MbbAplication.getApp())) {
            // When offline, the refresh indicator is closed at once and no request is made.
            this.activity.refreshLayout.refreshComplete();
            return;
        }
        DialogUtil.showTransparentDialog(this.activity.context);
        // This re-enables load-more, which StockLoadMoreListener switches off after the last page.
        this.activity.listView.setCanload(true);
        this.activity.pageIndex = 0;
        this.activity.getData();
    }
}
