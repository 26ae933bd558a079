/*
 * Opens NotiPrewActivity with one picture of the article shown by ArticleDetailActivity when a
 * banner item is tapped.
 */
package com.jalnetia.app.moudle.circle;

import app.util.IntentHelper;
import com.obratra.baselib.view.banner.BannerView;

final class ArticlePictureClickListener implements BannerView.OnItemClickL {

    final ArticleDetailActivity activity;

    @Override
    public final void onItemClick(int position) {
        // The banner position indexes straight into getPictures(), so the banner must list the
        // pictures in that same order.
        IntentHelper.startActivity(activity.context, activity.getArticle().getPictures().get(position), NotiPrewActivity.class);
    }

    ArticlePictureClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }
}
