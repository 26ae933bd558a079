package com.jalnetia.app.activity;

/**
 * Pull-to-refresh on the offline-registration screen reloads its data.
 */
final class RefreshListener implements com.scwang.smartrefresh.layout.e.c_2 {
    final OffRegisterActivity activity;

    @Override
    public final void a(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        OffRegisterActivity.reloadData(this.activity);
    }

    RefreshListener(OffRegisterActivity offRegisterActivity) {
        this.activity = offRegisterActivity;
    }
}
