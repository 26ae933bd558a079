package com.jalnetia.app.moudle.live;

import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.pulltorefresh.PtrRefreshHandler;
import com.obratra.baselib.view.pulltorefresh.PtrRefreshView;

import app.util.AppUtils;
import app.util.DialogUtil;

class RefreshListener extends PtrRefreshHandler {
    final LiveListFragment fragment;

    RefreshListener(LiveListFragment xLiveViewListFragment) {
        fragment = xLiveViewListFragment;
    }

    @Override
    public void onRefreshBegin(PtrRefreshView ptrRefreshView) {
        if (!AppUtils.isNetworkConnected(MbbAplication.getApp())) {
            fragment.refreshLayout.h();
            return;
        }
        DialogUtil.showTransparentDialog(fragment.activity);
        fragment.listView.setCanload(true);
        fragment.offset = 0;
        fragment.loadList();
    }
}
