/*
 * Opens ArticleDetailActivity for an article tapped in DataFragment's list. After the base
 * ItemClickCallback has seen the click, it passes the fragment's fatherActivity, the Article and
 * true to IntentHelper.openDetail.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.moudle.circle.ArticleDetailActivity;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleItemClickListener extends ItemClickCallback<Article> {

    private final DataFragment fragment;

    ArticleItemClickListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Article item, int position, int viewId) {
        // A null item throws here, before any navigation happens.
        Intrinsics.checkParameterIsNotNull(item, "item");
        super.onItemClick(item, position, viewId);
        IntentHelper.openDetail(fragment.fatherActivity, item, true, ArticleDetailActivity.class);
    }
}
