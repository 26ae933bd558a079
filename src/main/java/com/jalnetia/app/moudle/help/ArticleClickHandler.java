/*
 * Opens ArticleDetailActivity with the clicked Article from the help list, after the base
 * callback's own onItemClick has run; position and subPosition only reach that base call.
 */
package com.jalnetia.app.moudle.help;

import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.moudle.circle.ArticleDetailActivity;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import app.util.IntentHelper;

public final class ArticleClickHandler extends ItemClickCallback<Article> {
    final HelpListFragment activity;

    @Override
    public void onItemClick(Article item, int position, int subPosition) {
        super.onItemClick(item, position, subPosition);
        IntentHelper.startActivityWithObject(this.activity.activity, item, ArticleDetailActivity.class);
    }

    ArticleClickHandler(HelpListFragment activity) {
        this.activity = activity;
    }
}
