/*
 * Applies a page of articles to FoundListActivity. On an OK response it stores the total count and
 * clears the list when pageNo is 0. It then appends the items and refreshes the adapter. onFinish
 * ends both the refresh and load-more indicators.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.found.ArticleData;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import java.util.Collection;

class FoundListArticleCallback extends JsonResponseHandler<SuperRequest<ArticleData>> {
    final FoundListActivity activity;

    FoundListArticleCallback(FoundListActivity foundListActivity) {
        this.activity = foundListActivity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.smartRefreshLayout.finishRefresh();
        this.activity.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(int i, SuperRequest<ArticleData> obj) {
        if (obj != null && obj.isOk()) {
            // pageSize holds the server's total, which FoundListRefreshListener compares with the
            // list size to decide whether another page is requested.
            this.activity.pageSize = obj.getData().getTotal();
            // Only the first page (offset 0) replaces the list and toggles the empty tip; later
            // pages just append.
            if (this.activity.pageNo == 0) {
                this.activity.articles.clear();
                if (AppUtils.isNotEmpty((Collection<?>) obj.getData().getItems())) {
                    this.activity.tipsView.hide();
                } else {
                    this.activity.tipsView.show();
                }
            }
            this.activity.articles.addAll(obj.getData().getItems());
            this.activity.articleAdapter.notifyDataSetChanged();
        }
    }
}
