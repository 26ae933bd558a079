/*
 * Restarts the stock list from the first page on pull-to-refresh, working with LoadMoreListener
 * and StockDataCallback3 through the fragment's shared page, list view and refresh layout.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import app.util.AppUtils;
import app.util.DialogUtil;

class OrderRefreshListener3 extends PtrDefaultHandler {
    final StockListFragment fragment;

    /**
     * 当下拉刷新开始时
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout refreshView) {
        if (!AppUtils.isNetworkConnected(MbbAplication.getApp())) {
            /**
             * 网络不佳，下拉刷新不会请求网络
             */
            fragment.refreshLayout.refreshComplete();
            return;
        }
        DialogUtil.showTransparentDialog(fragment.activity);
        // Re-enables load-more, which LoadMoreListener turns off at the end of the list; page 0
        // makes StockDataCallback3 clear the old items.
        fragment.listView.setCanload(true);
        fragment.page = 0;
        fragment.loadStockList();
    }

    OrderRefreshListener3(StockListFragment stockListFragment) {
        this.fragment = stockListFragment;
    }
}
