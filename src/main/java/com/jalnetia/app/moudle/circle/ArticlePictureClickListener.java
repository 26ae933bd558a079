package com.jalnetia.app.moudle.circle;

import app.util.IntentHelper;
import com.obratra.baselib.view.widget.picture.PictureLayout;

final class ArticlePictureClickListener implements PictureLayout.OnPictureClickListener {

    final ArticleDetailActivity activity;

    @Override
    public final void onPictureClick(int position) {
        // position must be a valid index into the detail's picture list; only that picture is
        // passed to NotiPrewActivity.
        IntentHelper.startActivity(activity.context, activity.getArticleDetail().getPictures().get(position), NotiPrewActivity.class);
    }

    ArticlePictureClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }
}
