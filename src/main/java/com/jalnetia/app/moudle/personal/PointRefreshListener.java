/*
 * Pull-to-refresh for PointListFragment. Setting page back to 1 before reload makes
 * PointListCallback clear the list and store pageCount again.
 */
package com.jalnetia.app.moudle.personal;

final class PointRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final PointListFragment outer;

    // Pull to refresh: reload from the first page.
    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        outer.setPage(1);
        outer.reload();
    }

    PointRefreshListener(PointListFragment pointListFragment) {
        this.outer = pointListFragment;
    }
}
