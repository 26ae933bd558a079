package com.jalnetia.app.moudle.found.newacticle;

import android.view.View;

import com.jalnetia.app.model.found.newarticle.FindArticleBean;

/**
 * Forwards to onDelete, which in ArticleActionHandler shows the delete confirmation dialog. The
 * click is ignored without a listener.
 */
final class ArticleDeleteClickListener implements View.OnClickListener {
    final ArticleAdapter adapter;
    final FindArticleBean bean;
    final int position;

    @Override
    public final void onClick(View view) {
        ArticleAdapter.OnItemOperationListener listener = this.adapter.getListener();
        if (listener != null) {
            listener.onDelete(this.bean, this.position);
        }

    }

    ArticleDeleteClickListener(ArticleAdapter adapter, FindArticleBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }
}
