/*
 * Receives the article detail response and fills the recommendation detail screen from it. It
 * stores the Article on the activity, sets the title, loads the detail URL in the WebView, then
 * configures the picture banner. The banner is shown and started only when the article has
 * pictures, and is hidden otherwise. Each banner tap goes through a BannerItemClickListener that
 * reads the article back from the activity.
 */
package com.jalnetia.app.moudle.index;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.moudle.banner.NotiBanner;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.http.JsonResponseHandler;
import app.resources.id.ResourceIds;
import app.util.AppUtils;

import java.util.Collection;

public final class GoodDetailsResponseCallback extends JsonResponseHandler<SuperRequest<Article>> {
    final GoodRecommendDetailsActivity activity;

    @Override
    public void onSuccess(int statusCode, SuperRequest<Article> body) {
        // A null body or a response that fails isOks leaves the screen untouched, including the
        // banner's visibility.
        if (body != null && body.isOks()) {
            GoodRecommendDetailsActivity goodRecommendDetailsActivity = this.activity;
            Object data = body.getData();
            // The article must be stored first, because every later step reads it back through
            // getArticle.
            goodRecommendDetailsActivity.setArticle(((Article) data));
            this.activity.getQTitleLayout().setMidText(this.activity.getArticle().getTitle());
            this.activity.getWebView().loadUrl(this.activity.getArticle().getArticleDetailURL());
            if (AppUtils.isNotEmpty((Collection) this.activity.getArticle().getPictures())) {
                ViewVisibilityUtils.visible((NotiBanner) this.activity._$_findCachedViewById(ResourceIds.notibanner));
                // A single picture disables auto-scroll and hides the indicator, since there is
                // nothing to page through. Two or more pictures enable auto-scroll.
                if (this.activity.getArticle().getPictures().size() == 1) {
                    ((NotiBanner) this.activity._$_findCachedViewById(ResourceIds.notibanner)).setAutoScrollEnable(false);
                    ((NotiBanner) this.activity._$_findCachedViewById(ResourceIds.notibanner)).setIndicatorShow(false);
                } else {
                    ((NotiBanner) this.activity._$_findCachedViewById(ResourceIds.notibanner)).setAutoScrollEnable(true);
                }
                ((NotiBanner) this.activity._$_findCachedViewById(ResourceIds.notibanner)).setSource(this.activity.getArticle().getPictures());
                ((NotiBanner) this.activity._$_findCachedViewById(ResourceIds.notibanner)).startScroll();
                ((NotiBanner) this.activity._$_findCachedViewById(ResourceIds.notibanner)).setOnItemClickL(new BannerItemClickListener(this));
                // Returning here skips the gone call below, which is reached only when the
                // pictures list is empty.
                return;
            }
            ViewVisibilityUtils.gone((NotiBanner) this.activity._$_findCachedViewById(ResourceIds.notibanner));
        }
    }

    GoodDetailsResponseCallback(GoodRecommendDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
