/*
 * On a load-more gesture from the SmartRefreshLayout, asks DataFragment for the next page. The
 * list is not cleared, so the request starts after the articles already shown.
 */
package com.jalnetia.app.moudle.found;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * <p>
 * listView显示加载更多数据
 * </p>
 */
final class ListLoadMoreListener implements OnLoadMoreListener {

    private final DataFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        DataFragment.refresh(this.fragment);
    }

    ListLoadMoreListener(DataFragment fragment) {
        this.fragment = fragment;
    }
}
