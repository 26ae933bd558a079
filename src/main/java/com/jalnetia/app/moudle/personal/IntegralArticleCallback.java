/*
 * Handles the reply to the points screen's article request. When the reply is OK and holds at
 * least one item, it stores the first item on the IntegralActivity it was built with. If that
 * article has pictures, the first one is loaded into img_integral_activity, using the default app
 * drawable in the display options.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.ImageView;

import app.http.JsonResponseHandler;
import app.resources.id.ResourceIds;
import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.found.ArticleData;
import com.jalnetia.app.model.index.Article;

/**
 * Keeps the first merchants article for the banner and shows its first picture.
 */
final class IntegralArticleCallback extends JsonResponseHandler<SuperRequest<ArticleData>> {
    final IntegralActivity activity;

    IntegralArticleCallback(IntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, SuperRequest<ArticleData> body) {
        // A failed, null or itemless reply returns at once, leaving the stored article and the
        // image as they were.
        if (body == null || !body.isOk() || body.getData() == null || !AppUtils.isNotEmpty(body.getData().getItems())) {
            return;
        }
        Article article = body.getData().getItems().get(0);
        IntegralActivity.setArticle(activity, article);
        if (AppUtils.isNotEmpty(article.getPictures())) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(article.getPictures().get(0).getPictureUri(),
                    (ImageView) activity._$_findCachedViewById(ResourceIds.img_integral_activity), AppUtils.buildDisplayOptions(R.drawable.default_app));
        }
    }
}
