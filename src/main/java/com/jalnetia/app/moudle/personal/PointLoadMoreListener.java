/*
 * Advances PointListFragment's page counter by one before reload, so PointListCallback appends the
 * new entries instead of clearing the list.
 */
package com.jalnetia.app.moudle.personal;

final class PointLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final PointListFragment outer;

    // Load more: request the next page.
    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        outer.setPage(outer.getPage() + 1);
        outer.reload();
    }

    PointLoadMoreListener(PointListFragment pointListFragment) {
        this.outer = pointListFragment;
    }
}
