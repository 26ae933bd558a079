package com.jalnetia.app.moudle.found.newacticle;

import android.view.View;

import com.jalnetia.app.model.found.newarticle.FindArticleBean;

/**
 * Forwards the click to the listener's onCollect with the bound position. Without a listener the
 * click does nothing.
 */
final class ArticleClickListener implements View.OnClickListener {
    final ArticleAdapter adapter;
    final FindArticleBean bean;
    final int position;

    @Override
    public final void onClick(View view) {
        ArticleAdapter.OnItemOperationListener listener = this.adapter.getListener();
        if (listener != null) {
            listener.onCollect(this.bean, this.position);
        }

    }

    ArticleClickListener(ArticleAdapter adapter, FindArticleBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }
}
