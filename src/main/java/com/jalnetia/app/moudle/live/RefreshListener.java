/*
 * Reloads a LiveListFragment from its first page on pull-to-refresh.
 */
package com.jalnetia.app.moudle.live;

import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;

import app.util.AppUtils;
import app.util.DialogUtil;

class RefreshListener extends PtrDefaultHandler {
    final LiveListFragment fragment;

    RefreshListener(LiveListFragment xLiveViewListFragment) {
        fragment = xLiveViewListFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrRefreshView) {
        // Without a network the spinner is closed at once and the current list is kept.
        if (!AppUtils.isNetworkConnected(MbbAplication.getApp())) {
            fragment.refreshLayout.refreshComplete();
            return;
        }
        DialogUtil.showTransparentDialog(fragment.activity);
        // Re-enabling load-more undoes the stop LoadMoreListener sets at the end of the list, and
        // offset 0 makes the callback replace items.
        fragment.listView.setCanload(true);
        fragment.offset = 0;
        fragment.loadList();
    }
}
