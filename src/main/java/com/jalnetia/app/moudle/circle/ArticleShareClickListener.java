/*
 * Builds and launches a share of the article shown by a BaseArticleActivity when the title bar's
 * right button is tapped. It first records the share through AppUtils.countShare. It then fills a
 * Product with the article's title, detail URL, image and promotion text, and collects share
 * fields into a map keyed by names such as share_url and user_photo. Both the Product and the map
 * go to AppUtils.share. The image and photo choices fall back to the current user's supplier logo
 * from MbbAplication.
 */
package com.jalnetia.app.moudle.circle;

import app.util.AppUtils;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.QTitleLayout;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

final class ArticleShareClickListener implements QTitleLayout.OnRightClickListener {

    final BaseArticleActivity article;

    @Override
    public final void onClick() {
        Long articleId = article.getArticle().getArticleId();
        // articleId is unboxed here, so an article without an id throws before anything is shared.
        AppUtils.countShare(articleId.longValue(), 4);
        Product localProduct = new Product();
        CharSequence subtitle = article.getArticle().getSubtitle();
        // A null or empty subtitle makes the fixed fallback text the promotion word; for example,
        // subtitle "" yields "招商文案资料".
        localProduct.setPromotionWord(subtitle == null || subtitle.length() == 0
                                      ? "招商文案资料"
                                      : article.getArticle().getSubtitle());
        // Share image: the supplier logo if set, otherwise the article image
        String shareImage = null;
        User user = MbbAplication.getApp().getCurrentUser();
        SystemCofig systemConfig = user.getSystemConfig();
        CharSequence supplierLogoUrl = systemConfig.getSupplierLogoUrl();
        if (supplierLogoUrl == null || supplierLogoUrl.length() == 0)
        {
            CharSequence articleImage = article.getArticle().getArticleImage();
            if (articleImage != null && articleImage.length() != 0)
                shareImage = article.getArticle().getArticleImage();
        } else
        {
            shareImage = MbbAplication.getApp().getCurrentUser().getSystemConfig().getSupplierLogoUrl();
        }
        // When both the supplier logo and the article image are empty, shareImage stays null and
        // is passed on as null, both here and in share_img.
        localProduct.setProductImage(shareImage);
        localProduct.setProductName(article.getArticle().getTitle());
        localProduct.setShareURL(article.getArticle().getArticleDetailURL());
        localProduct.setProductDetailURL(article.getArticle().getArticleDetailURL());
        localProduct.setPromotionWord(localProduct.getPromotionWord());
        // User photo: the user's own photo if set, otherwise the supplier logo
        CharSequence photo = MbbAplication.getApp().getCurrentUser().getPhoto();
        String userPhoto;
        if (photo == null || photo.length() == 0)
        {
            userPhoto = MbbAplication.getApp().getCurrentUser().getSystemConfig().getSupplierLogoUrl();
        } else
        {
            userPhoto = MbbAplication.getApp().getCurrentUser().getPhoto();
        }
        Pair[] shareParams = new Pair[6];
        shareParams[0] = TuplesKt.to("share_url", localProduct.getShareURL());
        shareParams[1] = TuplesKt.to("share_title", article.getArticle().getTitle());
        // share_content takes the raw subtitle, not the fallback promotion word, so it may be null
        // or empty while the Product carries the fallback.
        shareParams[2] = TuplesKt.to("share_content", article.getArticle().getSubtitle());
        shareParams[3] = TuplesKt.to("share_img", shareImage);
        shareParams[4] = TuplesKt.to("user_name", MbbAplication.getApp().getCurrentUser().getNickname());
        shareParams[5] = TuplesKt.to("user_photo", userPhoto);
        HashMap shareMap = MapsKt.hashMapOf(shareParams);
        AppUtils.share(article.context, localProduct, shareMap, 3);
    }

    ArticleShareClickListener(BaseArticleActivity article) {
        this.article = article;
    }
}
