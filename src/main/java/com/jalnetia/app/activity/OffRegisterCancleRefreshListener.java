/*
 * Pull-to-refresh handler that restarts the off-register list from page 1 and reloads it through
 * the activity's static refreshData.
 */
package com.jalnetia.app.activity;

import app.util.AppUtils;

final class OffRegisterCancleRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // With no network the refresh ends at once and the page index is left unchanged.
        if (!AppUtils.isNetworkConnected(offRegisterCancleActivity.context)) {
            refreshLayout.finishRefresh();
            return;
        }
        // Reset before refreshData runs, just as load-more bumps this same index before it
        // fetches.
        offRegisterCancleActivity.setPageIndex(1);
        OffRegisterCancleActivity.refreshData(offRegisterCancleActivity);
    }

    OffRegisterCancleRefreshListener(OffRegisterCancleActivity offRegisterCancleActivity) {
        this.offRegisterCancleActivity = offRegisterCancleActivity;
    }

    final OffRegisterCancleActivity offRegisterCancleActivity;
}
