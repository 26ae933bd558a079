/*
 * Loads the next page of keyword search results when the user pulls up past the end.
 */
package com.jalnetia.app.moudle.verified;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class OpenSearchLoadMoreListener implements OnLoadMoreListener {
    final OpenBankKeywordFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        this.fragment.setPageIndex(this.fragment.getPageIndex() + 1);
        // The page is raised before the request, and the keyword is rebuilt from both fields now,
        // so any edits since the last search take effect.
        OpenBankKeywordFragment.access$requestSearch(this.fragment, this.fragment.getKeyword());
    }

    OpenSearchLoadMoreListener(OpenBankKeywordFragment fragment) {
        this.fragment = fragment;
    }
}
