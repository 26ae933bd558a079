/*
 * Receives one page of help articles for HelpListFragment and merges it into the fragment's shared
 * article list. A refresh clears that list before reloading and a load-more does not, so each
 * success appends; an empty first page swaps the list for the tips view instead. onFinish stops
 * both the refresh and load-more indicators whatever the outcome.
 */
package com.jalnetia.app.moudle.help;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.found.ArticleData;
import com.jalnetia.app.model.index.Article;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import java.util.ArrayList;

public final class ArticleListCallback extends JsonResponseHandler<SuperRequest<ArticleData>> {
    final HelpListFragment activity;

    @Override
    public void onFinish() {
        super.onFinish();
        SmartRefreshLayout refreshLayout = this.activity.getRefreshLayout();
        if(refreshLayout != null) {
            refreshLayout.finishRefresh();
        }

        refreshLayout = this.activity.getRefreshLayout();
        if(refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<ArticleData> body) {
        // A null or failed body changes nothing here; onFinish still stops the indicators.
        if(body != null && body.isOk()) {
            // The empty state applies only when nothing is loaded yet; an empty later page appends
            // nothing and only re-evaluates load-more.
            if(this.activity.getArticles().size() == 0) {
                ArticleData data = body.getData();
                if(data.getItems().isEmpty()) {
                    // Nothing to show: swap the list for the tips view
                    ViewVisibilityUtils.hide(this.activity.getRefreshLayout());
                    ViewVisibilityUtils.show(this.activity.getTipsView());
                    return;
                }
            }
            // Clears any earlier empty state before showing the appended items.
            ViewVisibilityUtils.show(this.activity.getRefreshLayout());
            ViewVisibilityUtils.hide(this.activity.getTipsView());
            ArrayList<Article> articles = this.activity.getArticles();
            ArticleData data = body.getData();
            articles.addAll(data.getItems());
            this.activity.getAdapter().notifyDataSetChanged();
            SmartRefreshLayout refreshLayout = this.activity.getRefreshLayout();
            if(refreshLayout != null) {
                int size = this.activity.getArticles().size();
                ArticleData totalData = body.getData();
                // Load-more is re-evaluated from the loaded count against the reported total, with
                // 0 as the total when data is null.
                refreshLayout.setEnableLoadMore(AppUtils.lessThan(size, totalData != null ? totalData.getTotal() : 0));
            }

        }
    }

    ArticleListCallback(HelpListFragment activity) {
        this.activity = activity;
    }
}
