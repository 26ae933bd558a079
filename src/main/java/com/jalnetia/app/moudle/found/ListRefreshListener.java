package com.jalnetia.app.moudle.found;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.c_2;

/**
 * <p>
 * listView下拉刷新
 * </p>
 */
final class ListRefreshListener implements c_2 {

    private final DataFragment fragment;

    @Override
    public final void a(h_2 it) {
        // Clearing first makes the next request start at offset zero instead of appending.
        DataFragment.getArticles(this.fragment).clear();
        DataFragment.refresh(this.fragment);
    }

    ListRefreshListener(DataFragment fragment) {
        this.fragment = fragment;
    }
}
