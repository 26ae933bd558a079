/*
 * Handles taps on the detail page's picture banner by opening a preview screen for the tapped
 * picture.
 */
package com.jalnetia.app.moudle.index;

import app.util.IntentHelper;
import com.jalnetia.app.moudle.circle.NotiPrewActivity;
import com.obratra.baselib.view.banner.BaseBanner;

final class BannerItemClickListener implements BaseBanner.OnItemClickL {
    final GoodDetailsResponseCallback parent;

    @Override
    public final void onItemClick(int position) {
        // The position indexes the article's pictures list, the same list
        // GoodDetailsResponseCallback passes to the banner through setSource, so positions line
        // up. The article is read at tap time, so it reflects whatever the activity currently
        // holds.
        IntentHelper.startActivityWithObject(parent.activity.context, parent.activity.getArticle().getPictures().get(position), NotiPrewActivity.class);
    }

    BannerItemClickListener(GoodDetailsResponseCallback callback) {
        parent = callback;
    }
}
