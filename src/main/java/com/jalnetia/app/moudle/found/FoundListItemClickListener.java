/*
 * On a list item click, marks the article read through the activity, then opens it in BaseWebview
 * with the Article as the intent object.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;
import android.widget.AdapterView;

import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.moudle.webview.BaseWebview;

import app.util.IntentHelper;

class FoundListItemClickListener implements AdapterView.OnItemClickListener {
    final FoundListActivity activity;

    FoundListItemClickListener(FoundListActivity foundListActivity) {
        this.activity = foundListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The click position includes header views, so they are subtracted. With one header, a
        // click at position 3 maps to articles index 2.
        this.activity.readMessage(this.activity.articles.get(i - this.activity.listView.getHeaderViewsCount()).getArticleId());
        IntentHelper.startActivityFromContextWithObject(this.activity.context, this.activity.articles.get(i - this.activity.listView.getHeaderViewsCount()), BaseWebview.class);
    }
}
