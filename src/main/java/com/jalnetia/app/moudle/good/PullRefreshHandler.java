/*
 * Reloads a category list from the start when the user pulls down.
 */
package com.jalnetia.app.moudle.good;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;

import app.util.AppUtils;

class PullRefreshHandler extends PtrDefaultHandler {
    PullRefreshHandler(ProductListFragment fragment) {
        this.fragment = fragment;
    }
    final ProductListFragment fragment;

    @Override
    public void onRefreshBegin(PtrFrameLayout frame){
        // With no network, the refresh ends at once and nothing is sent.
        if( !AppUtils.isNetworkConnected(fragment.activity) ){
            fragment.refreshLayout.refreshComplete();
            return;
        }
        // Resetting page to 0 makes ItemListCallback clear the old rows, and load-more is turned
        // back on.
        fragment.page = 0;
        fragment.listView.setCanload(true);
        fragment.loadData();
    }
}
