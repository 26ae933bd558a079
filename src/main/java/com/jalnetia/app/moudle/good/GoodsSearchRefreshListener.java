package com.jalnetia.app.moudle.good;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.a_2;

final class GoodsSearchRefreshListener implements a_2 {
    final GoodsSearchActiviy activity;

    @Override
    public final void b(h_2 it) {
        // The refresh callback b ignores its argument and only reruns the search through the
        // activity's static retrySearch.
        GoodsSearchActiviy.retrySearch(this.activity);
    }

    GoodsSearchRefreshListener(GoodsSearchActiviy activity) {
        this.activity = activity;
    }
}
