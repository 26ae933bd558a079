package com.jalnetia.app.moudle.homedata;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.c_2;

/**
 * Reloads HomeDataFragment data on every call to a(); the h_2 argument is ignored.
 */
final class RefreshListener implements c_2 {
    final HomeDataFragment fragment;

    RefreshListener(HomeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(h_2 it) {
        HomeDataFragment.loadData(this.fragment);
    }
}
