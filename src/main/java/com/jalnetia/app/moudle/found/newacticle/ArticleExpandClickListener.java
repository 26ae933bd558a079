/*
 * Stores the expand state in the bean, not the view: each click flips the flag, then reads it back
 * and has the adapter lay out the holder to match.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.view.View;

import com.jalnetia.app.model.found.newarticle.FindArticleBean;

final class ArticleExpandClickListener implements View.OnClickListener {
    final ArticleAdapter adapter;
    final FindArticleBean bean;
    final ArticleViewHolder holder;


    @Override
    public final void onClick(View view) {
        FindArticleBean bean = this.bean;
        // The flag is flipped first, so setExpanded receives the new value, e.g. false becomes
        // true.
        bean.setExpand(!this.bean.isExpand());
        this.adapter.setExpanded(this.holder, this.bean.isExpand());
    }

    ArticleExpandClickListener(ArticleAdapter adapter, FindArticleBean bean, ArticleViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }
}
