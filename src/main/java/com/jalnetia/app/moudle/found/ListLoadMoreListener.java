package com.jalnetia.app.moudle.found;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.a_2;

/**
 * <p>
 * listView显示加载更多数据
 * </p>
 */
final class ListLoadMoreListener implements a_2 {

    private final DataFragment fragment;

    @Override
    public final void b(h_2 it) {
        // The list is kept, so its size becomes the offset of the next page.
        DataFragment.refresh(this.fragment);
    }

    ListLoadMoreListener(DataFragment fragment) {
        this.fragment = fragment;
    }
}
