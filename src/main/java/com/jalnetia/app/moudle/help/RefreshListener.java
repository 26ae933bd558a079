package com.jalnetia.app.moudle.help;

final class RefreshListener implements com.scwang.smartrefresh.layout.e.c_2 {
    final HelpListFragment activity;

    @Override
    public final void a(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        // The list is emptied first, so the reload starts over from an empty list.
        this.activity.getArticles().clear();
        HelpListFragment.reload(this.activity);
    }

    RefreshListener(HelpListFragment activity) {
        this.activity = activity;
    }
}
