package com.jalnetia.app.moudle.redpacket;

final class ConsumerRpLoadMoreListener implements com.scwang.smartrefresh.layout.e.a_2 {
    final ConsumerRpGetFragment fragment;

    @Override
    public final void b(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        // Requests the next page. Its rows are appended to the existing list rather than replacing
        // it.
        fragment.setPage(fragment.getPage() + 1);
        ConsumerRpGetFragment.reloadData(fragment);
    }

    ConsumerRpLoadMoreListener(ConsumerRpGetFragment fragment) {
        this.fragment = fragment;
    }
}
