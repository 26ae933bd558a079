package com.jalnetia.app.moudle.help;

final class LoadMoreListener implements com.scwang.smartrefresh.layout.e.a_2 {
    final HelpListFragment activity;

    @Override
    public final void b(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        // The current articles are kept, and the callback appends the next results.
        HelpListFragment.reload(this.activity);
    }

    LoadMoreListener(HelpListFragment activity) {
        this.activity = activity;
    }
}
