/*
 * Reacts to a banner item tap by logging a tracking event, then opens the tapped article in
 * BaseWebview if it has a detail URL. The article object itself is passed to the new page.
 */
package com.jalnetia.app.moudle.index;

import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.model.index.NativeHomeBean;
import com.jalnetia.app.moudle.webview.BaseWebview;
import com.obratra.baselib.view.banner.BannerView;

import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.PageTracker;

class ArticleItemClickListener implements BannerView.OnItemClickL {
    final IndexFragment fragment;
    final NativeHomeBean bean;

    ArticleItemClickListener(IndexFragment fragment, NativeHomeBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onItemClick(int i) {
        PageTracker.Companion.getInstance().trackEvent(fragment.fatherActivity, "1022008", new String[]{"1022"});
        // Index i is used directly on the article list. A blank URL skips navigation, but the
        // event above is still logged.
        if (AppUtils.isNotBlank(this.bean.getSystemMessageArticles().get(i)
                .getArticleDetailURL())) {
            IntentHelper.startActivityWithObject(this.fragment.fatherActivity,
                    this.bean.getSystemMessageArticles().get(i),
                    BaseWebview.class);
        }
    }
}
