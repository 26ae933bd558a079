package com.jalnetia.app.moudle.found.newacticle;

import android.view.View;

import com.jalnetia.app.model.found.newarticle.FindArticleBean;

/**
 * Forwards to onShare, which in ArticleActionHandler opens the share page. The click is ignored
 * when no listener is set.
 */
final class ArticleCommentClickListener implements View.OnClickListener {
    final ArticleAdapter adapter;
    final FindArticleBean bean;
    final int position;


    @Override
    public final void onClick(View view) {
        ArticleAdapter.OnItemOperationListener listener = this.adapter.getListener();
        if (listener != null) {
            listener.onShare(this.bean, this.position);
        }

    }

    ArticleCommentClickListener(ArticleAdapter adapter, FindArticleBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }
}
