package com.jalnetia.app.moudle.personal;

/**
 * Load-more for PointListFragment. Pages after 1 are appended by PointListCallback.
 */
final class PointLoadMoreListener implements com.scwang.smartrefresh.layout.e.a_2 {
    final PointListFragment outer;

    // Load more: request the next page.
    @Override
    public final void b(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        outer.setPage(outer.getPage() + 1);
        outer.reload();
    }

    PointLoadMoreListener(PointListFragment pointListFragment) {
        this.outer = pointListFragment;
    }
}
