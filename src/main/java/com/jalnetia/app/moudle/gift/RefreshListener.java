package com.jalnetia.app.moudle.gift;

/**
 * Pull-to-refresh reloads the registration status, just as onResume does.
 */
final class RefreshListener implements com.scwang.smartrefresh.layout.e.c_2 {

    final WstAuditActivity activity;

    @Override
    public final void a(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        WstAuditActivity.refreshAuditStatus(activity);
    }

    RefreshListener(WstAuditActivity activity) {
        this.activity = activity;
    }
}
