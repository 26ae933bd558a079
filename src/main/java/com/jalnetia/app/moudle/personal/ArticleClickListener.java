/*
 * Opens the article held by IntegralActivity in the BaseWebview screen when the view is clicked; a
 * click does nothing while IntegralActivity.getArticle returns null.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.moudle.webview.BaseWebview;
import app.util.IntentHelper;

final class ArticleClickListener implements View.OnClickListener {
    final IntegralActivity activity;

    @Override
    public final void onClick(View view) {
        Article article = IntegralActivity.getArticle(activity);
        if (article != null)
            IntentHelper.startActivityWithObject(activity, article, BaseWebview.class);
    }

    ArticleClickListener(IntegralActivity activity) {
        this.activity = activity;
    }
}
