/*
 * Builds and shows the share dialog for the current recommended article when the title bar's right
 * button is tapped. It records the share, logs a tracking event, fills a Product with the
 * article's text, image and URLs, and builds a map of share fields. That map includes the sharer's
 * name and photo, taken from the current user. The platform the user picks comes back through
 * SharePlatformClickListener.
 */
package com.jalnetia.app.moudle.index;

import android.app.Activity;

import app.util.AppUtils;
import app.util.PageTracker;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.QTitleLayout;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

final class ShareClickListener implements QTitleLayout.OnRightClickListener {
    final GoodRecommendDetailsActivity activity;

    @Override
    public final void onClick() {
        Long articleId = this.activity.getArticle().getArticleId();
        // The article id is unboxed here, so it must be non-null before a share can start.
        AppUtils.sendMessageByType(articleId.longValue(), 3);
        PageTracker instance = PageTracker.companion.getInstance();
        Activity activity = this.activity.context;
        instance.trackEvent(activity, "1022_02001", new String[]{"1022_02"});
        Product product = new Product();
        CharSequence subtitle = this.activity.getArticle().getSubtitle();
        // A null or empty subtitle falls back to a fixed promotion text. Otherwise the subtitle
        // itself is used.
        product.setPromotionWord(subtitle == null || subtitle.length() == 0 ? "招商文案资料" : this.activity.getArticle().getSubtitle());
        // Share image: supplier logo if configured, else the article image
        String productImage = null;
        MbbAplication app = MbbAplication.getAppContext();
        User user = app.getCurrentUser();
        SystemCofig systemConfig = user.getSystemConfig();
        CharSequence supplierLogoUrl = systemConfig.getSupplierLogoUrl();
        // The share image is chosen in order: the supplier logo if it is non-empty, else the
        // article image if it is non-empty, else null. For example, with no logo and an empty
        // article image, productImage stays null.
        if (supplierLogoUrl == null || supplierLogoUrl.length() == 0) {
            CharSequence articleImage = this.activity.getArticle().getArticleImage();
            if (articleImage != null && articleImage.length() != 0) {
                productImage = this.activity.getArticle().getArticleImage();
            }
        } else {
            MbbAplication logoApp = MbbAplication.getAppContext();
            User logoUser = logoApp.getCurrentUser();
            SystemCofig logoConfig = logoUser.getSystemConfig();
            productImage = logoConfig.getSupplierLogoUrl();
        }
        product.setProductImage(productImage);
        product.setProductName(this.activity.getArticle().getTitle());
        product.setShareURL(this.activity.getArticle().getArticleDetailURL());
        // The share URL and the product detail URL are both the article's detail URL.
        product.setProductDetailURL(this.activity.getArticle().getArticleDetailURL());
        String supplierLogoUrl2;

        // Sharer photo: the user's own photo, else the supplier logo
        MbbAplication photoApp = MbbAplication.getAppContext();
        user = photoApp.getCurrentUser();
        CharSequence photo = user.getPhoto();
        // The user photo is the current user's photo when it is non-empty. Otherwise it falls back
        // to the supplier logo, which may itself be empty.
        if (photo == null || photo.length() == 0) {
            photoApp = MbbAplication.getAppContext();
            User currentUser = photoApp.getCurrentUser();
            SystemCofig currentConfig = currentUser.getSystemConfig();
            supplierLogoUrl2 = currentConfig.getSupplierLogoUrl();
        } else {
            photoApp = MbbAplication.getAppContext();
            User currentUser = photoApp.getCurrentUser();
            supplierLogoUrl2 = currentUser.getPhoto();
        }

        Pair shareUrl = TuplesKt.to("share_url", product.getShareURL());
        Pair shareTitle = TuplesKt.to("share_title", this.activity.getArticle().getTitle());
        Pair shareContent = TuplesKt.to("share_content", this.activity.getArticle().getSubtitle());
        // share_img reuses the image chosen above, so it matches the Product's image.
        Pair shareImg = TuplesKt.to("share_img", productImage);
        MbbAplication nameApp = MbbAplication.getAppContext();
        User nameUser = nameApp.getCurrentUser();
        Pair userName = TuplesKt.to("user_name", nameUser.getNickname());
        HashMap shareData = MapsKt.hashMapOf(shareUrl, shareTitle, shareContent, shareImg, userName,
                TuplesKt.to("user_photo", supplierLogoUrl2));

        // The same Product and map feed the dialog. The callback wraps this listener so the
        // platform handler can reach the activity's context.
        AppUtils.showShareDialogWithCallback(this.activity.context, product, shareData, 3, new SharePlatformClickListener(this));
    }

    ShareClickListener(GoodRecommendDetailsActivity goodDetailsActivity) {
        this.activity = goodDetailsActivity;
    }
}
