package com.jalnetia.app.moudle.found.newacticle;

import com.jalnetia.app.activity.MainActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Load-more asks for the next page, e.g. page 3 after page 2. It clears hasMore so the callback
 * appends the result, or gives the page back if the load fails.
 */
final class ArticleLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final ArticleFragment fragment;


    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.setPage(this.fragment.getPage() + 1);
        this.fragment.setHasMore(false);
        if(this.fragment.activity instanceof MainActivity) {
            this.fragment.loadArticles();
        }
        else {
            this.fragment.loadArticlesByParams();
        }
    }

    ArticleLoadMoreListener(ArticleFragment fragment) {
        this.fragment = fragment;

       }
}
