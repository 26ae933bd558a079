/*
 * Pull-to-refresh listener for the SmartRefreshLayout widget that hands every refresh gesture to
 * the fragment's refreshPrompt method and ignores the layout argument.
 */
package com.jalnetia.app.moudle.index;

class IndexRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final IndexFragment fragment;

    IndexRefreshListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.refreshPrompt();
    }
}
