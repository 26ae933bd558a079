/*
 * On pull-to-refresh, empties the fragment's article list before reloading; the cleared list is
 * what lets ArticleListCallback treat the reply as a first page.
 */
package com.jalnetia.app.moudle.help;

final class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final HelpListFragment activity;

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.activity.getArticles().clear();
        HelpListFragment.reload(this.activity);
    }

    RefreshListener(HelpListFragment activity) {
        this.activity = activity;
    }
}
