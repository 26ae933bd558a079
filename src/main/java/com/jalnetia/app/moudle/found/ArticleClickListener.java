/*
 * Click handler for one article view: on click it records a tracking event against the fragment's
 * host activity, then opens the article detail screen with the captured Article passed as the
 * intent object.
 */
package com.jalnetia.app.moudle.found;

import android.app.Activity;
import android.view.View;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.moudle.circle.ArticleDetailActivity;

import app.util.IntentHelper;
import app.util.PageTracker;

final class ArticleClickListener implements View.OnClickListener {
    final Article article;
    final AdAttractFragment presenter;
    final SuperRequest request;


    @Override
    public final void onClick(View it) {
        PageTracker tracker = PageTracker.Companion.getInstance();
        Activity fatherActivity = this.presenter.fatherActivity;
        tracker.trackEvent(fatherActivity, "1016_01001", new String[]{"1016_01"});
        // The same host activity is the context for both tracking and navigation; the article is
        // fixed at construction, so each view needs its own listener instance.
        IntentHelper.startActivityWithObject(this.presenter.fatherActivity, this.article, ArticleDetailActivity.class);
    }

    ArticleClickListener(Article article, AdAttractFragment presenter, SuperRequest request) {
        this.article = article;
        this.presenter = presenter;
        this.request = request;
    }
}
