/*
 * Tells the adapter whether the row's content text runs longer than four lines, and passes the
 * bean along, so it can bind the expand toggle.
 */
package com.jalnetia.app.moudle.found.newacticle;

import com.jalnetia.app.model.found.newarticle.FindArticleBean;

final class ExpandCheckRunnable implements Runnable {
    final ArticleAdapter adapter;
    final ArticleViewHolder holder;
    final FindArticleBean bean;


    @Override
    public final void run() {
        // Example: 5 laid-out lines pass true and 4 pass false; getLineCount is only meaningful
        // after the text is laid out.
        this.adapter.bindExpandToggle(this.holder, this.holder.getContent().getLineCount() > 4, this.bean);
    }

    ExpandCheckRunnable(ArticleAdapter adapter, ArticleViewHolder holder, FindArticleBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }
}
