/*
 * Pull-to-refresh handler that reloads a StockFragment's stock list from its first page.
 */
package com.jalnetia.app.moudle.order;

import app.util.AppUtils;
import app.util.DialogUtil;
import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;

class OrderListRefreshListener extends PtrDefaultHandler {
    OrderListRefreshListener(StockFragment fragment) {
        this.fragment = fragment;
    }

    final StockFragment fragment;


    @Override
    public void onRefreshBegin(PtrFrameLayout refreshView) {
        // With no network the refresh is ended at once, so the indicator does not keep spinning
        // and no request is made.
        if (!AppUtils.isNetworkConnected(MbbAplication.getApp()))
            fragment.refreshLayout.refreshComplete();
        else {
            fragment.listView.setCanload(true);
            // Load-more is switched back on and the page is reset to 0 before loadStocks, so the
            // list is fetched again from the start.
            fragment.page = 0;
            DialogUtil.showTransparentDialog(fragment.activity);
            fragment.loadStocks();
        }
    }
}
