package com.jalnetia.app.moudle.personal;

/**
 * Drives the auditor list's paging. page starts again at 1 for a reset and goes up by one for each
 * further load.
 */
class RefreshListener implements com.scwang.smartrefresh.layout.e.d_2 {
    final OfflineAuditorFragment host;

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        host.page = 1;
        host.loadData();
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        host.page++;
        host.loadData();
    }

    RefreshListener(OfflineAuditorFragment host) {
        this.host = host;
    }
}
