/*
 * Share button handler for BaseWebview that reads the webview's article, url, pageTitle and
 * context fields when the button is clicked. If an article is present, it builds a Product and a
 * map of share parameters from the article and the current user, then opens showShareDialog. If
 * there is no article, it builds a Product from the page title and url and opens
 * showInviteShareDialog instead.
 */
package com.jalnetia.app.moudle.webview;

import android.text.TextUtils;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.QTitleLayout;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

class BaseShareClickListener implements QTitleLayout.OnRightClickListener {
    @Override
    public void onClick() {
        String image;
        Product shareProduct;
        if (this.webview.article != null) {
            AppUtils.sendMessageByType(this.webview.article.getArticleId().longValue(), 2);
            shareProduct = new Product();
            // A non-empty supplier logo from the system config is used as the share image.
            // Otherwise the article image is used, or an empty string if that is also empty.
            if (AppUtils.getSystemConfig2().getSupplierLogoUrl().isEmpty()) {
                image = !this.webview.article.getArticleImage().isEmpty() ? this.webview.article.getArticleImage() : "";
            } else {
                image = MbbAplication.getApp().getCurrentUser().getSystemConfig().getSupplierLogoUrl();
            }
            shareProduct.setProductName(this.webview.article.getTitle());
            shareProduct.setShareURL(this.webview.article.getArticleDetailURL());
            shareProduct.setProductDetailURL(this.webview.article.getArticleDetailURL());
            shareProduct.setPromotionWord("示例商城头条");
            shareProduct.setProductImage(image);
            String userHeader;
            // The avatar on the share card is the current user's photo when one is set; otherwise
            // it falls back to the chosen share image.
            if (MbbAplication.getApp().getCurrentUser() != null
                    && MbbAplication.getApp().getCurrentUser() != null
                    && !TextUtils.isEmpty(MbbAplication.getApp().getCurrentUser().getPhoto())) {
                userHeader = MbbAplication.getApp().getCurrentUser().getPhoto();
            } else {
                userHeader = image;
            }
            // These are the extra fields passed to showShareDialog. share_url takes the page url,
            // not the article detail url that the Product uses.
            Map<String, String> parms = new HashMap<>();
            parms.put("share_url", this.webview.url);
            parms.put("share_title", this.webview.article.getTitle());
            parms.put("user_name", MbbAplication.getApp().getCurrentUser().getNickname());
            parms.put("user_photo", userHeader);
            parms.put("share_img", image);
            parms.put("share_content", "示例头条");
            AppUtils.showShareDialog(this.webview.context, shareProduct, parms, 3);
        } else {
            // With no article, the share falls back to the page title and url. It also uses a
            // fixed promotion word and no image.
            shareProduct = new Product();
            shareProduct.setPromotionWord("示例商城新手必读手册");
            shareProduct.setProductName(this.webview.pageTitle);
            shareProduct.setShareURL(this.webview.url);
            shareProduct.setProductDetailURL(this.webview.url);
            AppUtils.showInviteShareDialog(this.webview.context, shareProduct);
        }
    }

    BaseShareClickListener(BaseWebview webview) {
        this.webview = webview;
    }

    final BaseWebview webview;
}
