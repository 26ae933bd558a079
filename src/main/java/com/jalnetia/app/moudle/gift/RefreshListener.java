/*
 * Pull-to-refresh handler that asks WstAuditActivity to reload the audit status through its static
 * accessor, because the load method itself is private.
 */
package com.jalnetia.app.moudle.gift;

final class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final WstAuditActivity activity;

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        WstAuditActivity.refreshAuditStatus(activity);
    }

    RefreshListener(WstAuditActivity activity) {
        this.activity = activity;
    }
}
