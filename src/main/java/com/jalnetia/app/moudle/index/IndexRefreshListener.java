package com.jalnetia.app.moudle.index;

class IndexRefreshListener implements com.scwang.smartrefresh.layout.e.c_2 {
    final IndexFragment fragment;

    IndexRefreshListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each refresh callback is routed to the fragment's refreshPrompt().
     */
    @Override
    public void a(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        this.fragment.refreshPrompt();
    }
}
