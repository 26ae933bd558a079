/*
 * Item click callback for article lists: after the base handling it records a tracking event with
 * the fragment's host activity and opens the article detail screen with the clicked Article as the
 * intent object.
 */
package com.jalnetia.app.moudle.found;

import android.app.Activity;

import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.moudle.circle.ArticleDetailActivity;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import app.util.IntentHelper;
import app.util.PageTracker;

public final class FoundArticleItemClickListener extends ItemClickCallback<Article> {
    final AdAttractFragment presenter;


    @Override
    public void onItemClick(Article d, int pos, int viewType) {
        super.onItemClick(d, pos, viewType);
        PageTracker tracker = PageTracker.Companion.getInstance();
        Activity fatherActivity = this.presenter.fatherActivity;
        // The event code differs from the one ArticleClickListener sends, so the two ways into the
        // detail screen can be told apart in tracking.
        tracker.trackEvent(fatherActivity, "1016_01002", new String[]{"1016_01"});
        IntentHelper.startActivityWithObject(this.presenter.fatherActivity, d, ArticleDetailActivity.class);
    }

    FoundArticleItemClickListener(AdAttractFragment presenter) {
        this.presenter = presenter;
    }
}
