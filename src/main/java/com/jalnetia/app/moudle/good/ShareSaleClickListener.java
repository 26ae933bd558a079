/*
 * Builds share data for the details page's product, opens the share dialog and logs a tracking
 * event. The map gets the URL, title, description, price and image. The product itself is then
 * rewritten: its name becomes the sharer's recommendation title and its old name becomes the
 * promotion word. The listener remembers the product it renamed, so later clicks on the same
 * product still use the real name.
 */
package com.jalnetia.app.moudle.good;

import android.app.Activity;
import android.view.View;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.user.User;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;
import app.util.PageTracker;

final class ShareSaleClickListener implements View.OnClickListener {
    final ShareSaleDetailsActviity activity;
    /**
     * Product renamed by the last click, matched by reference.
     */
    private Product renamedProduct;
    private String renamedOriginalName;

    ShareSaleClickListener(ShareSaleDetailsActviity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Map<String, String> shareinfo = new HashMap<>();
        Product product = activity.getProduct();
        String originalName = null;
        String shareURL;
        if (product != null) {
            shareURL = product.getShareURL();
        } else {
            shareURL = null;
        }
        shareinfo.put("share_url", shareURL);
        MbbAplication app = MbbAplication.getAppContext();
        User user = app.getCurrentUser();
        shareinfo.put("share_name", user.getNickname() + "推荐喜欢的商品给你");
        Product describedProduct = activity.getProduct();
        String productName;
        if (describedProduct != null) {
            // On a repeat click the name already holds the title, so the remembered original name
            // is used instead.
            productName = describedProduct == renamedProduct ? renamedOriginalName : describedProduct.getProductName();
        } else {
            productName = null;
        }
        shareinfo.put("Share_describe", productName);
        Product pricedProduct = activity.getProduct();
        // The price comes from the first spec, so the product needs a non-empty spec list here.
        Product.ProductSpec firstSpec = (pricedProduct != null ? pricedProduct.getProductSpecs() : null).get(0);
        String salePrice = AppUtils.formatmMoney(firstSpec.getSalePrice());
        shareinfo.put("Share_money", salePrice);
        Product imagedProduct = activity.getProduct();
        String productImage;
        if (imagedProduct != null) {
            productImage = imagedProduct.getProductImage();
        } else {
            productImage = null;
        }
        shareinfo.put("share_img", productImage);
        Product namedProduct = activity.getProduct();
        if (namedProduct != null) {
            // The name is recorded only on the first click for a product. A different product
            // replaces the remembered pair.
            if (namedProduct == renamedProduct) {
                originalName = renamedOriginalName;
            } else {
                originalName = namedProduct.getProductName();
                renamedProduct = namedProduct;
                renamedOriginalName = originalName;
            }
        }
        // the share title replaces the product name; the original name becomes the promotion word
        Product titledProduct = activity.getProduct();
        if (titledProduct != null) {
            MbbAplication currentApp = MbbAplication.getAppContext();
            User currentUser = currentApp.getCurrentUser();
            titledProduct.setProductName(currentUser.getNickname() + "推荐喜欢的商品给你");
        }
        // Example: a product named Tea becomes nickname-plus-phrase with promotion word Tea, and a
        // second click still yields Tea.
        activity.getProduct().setPromotionWord(originalName);
        // Without offline pay, the share goes to a router page path. The product id and share
        // token go into "scene", and the product's share URL is rewritten to that path.
        if (!AppUtils.canOfflinePay()) {
            String params = "shareType=shareSale&productId=" + activity.getProduct().getProductId() + "&shareToken=" + AppUtils.getShareToken2();
            shareinfo.put("scene", params);
            shareinfo.put("share_url", "pages/public/share/share-router?");
            activity.getProduct().setShareURL("pages/public/share/share-router?" + params);
        }
        ShareSaleDetailsActviity detailsActivity = activity;
        AppUtils.showShareDialog(detailsActivity.context, detailsActivity.getProduct(), shareinfo, 2);
        PageTracker tracker = PageTracker.Companion.getInstance();
        Activity context = activity.context;
        tracker.trackEvent(context, "1027_01001", new String[]{"1027_01"});
    }
}
