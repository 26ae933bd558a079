/*
 * Pull-to-refresh restarts at page 1 and sets hasMore, so the response callback replaces the
 * adapter's list. It calls loadArticles when the fragment's activity is a MainActivity and
 * loadArticlesByParams for any other host.
 */
package com.jalnetia.app.moudle.found.newacticle;

import com.jalnetia.app.activity.MainActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class ArticleRefreshListener implements OnRefreshListener {
    final ArticleFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.setPage(1);
        this.fragment.setHasMore(true);
        if (this.fragment.activity instanceof MainActivity) {
            this.fragment.loadArticles();
        } else {
            this.fragment.loadArticlesByParams();
        }

    }

    ArticleRefreshListener(ArticleFragment fragment) {
        this.fragment = fragment;
    }
}
