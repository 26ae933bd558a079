/*
 * Builds the share dialog for one product from a map of share fields plus a separate Product
 * holding URL, image, title and description. It logs an event picked by the adapter's stock mode.
 * When offline pay is not allowed, it points both the map and the Product at a page path with
 * query parameters.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import com.jalnetia.app.model.agent.Product;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;
import app.util.PageTracker;

class ProductShareClickListener implements View.OnClickListener {
    final ProductGridAdapter adapter;
    final Product product;

    ProductShareClickListener(ProductGridAdapter adapter, Product product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        Map content = new HashMap();
        content.put("share_url", this.product.getShareURL());
        // The title is the current user's nickname plus a fixed phrase, used in both the map and
        // shareProduct's name. The product name becomes the description.
        content.put("share_name", AppUtils.getCurrentUser().getNickname() + "推荐喜欢的商品给你");
        content.put("Share_describe", this.product.getProductName());
        content.put("Share_money", AppUtils.formatYuan(this.product.getProductSpecs().get(0).getSalePrice()));
        content.put("share_img", this.product.getProductImage());
        Product shareProduct = new Product();
        shareProduct.setShareURL(this.product.getShareURL());
        shareProduct.setProductImage(this.product.getProductImage());
        shareProduct.setProductName(AppUtils.getCurrentUser().getNickname() + "推荐喜欢的商品给你");
        shareProduct.setPromotionWord(this.product.getProductName());
        // Only stockMode 1 logs the first event; 0 or any other value logs the second.
        if (this.adapter.stockMode == 1) {
            PageTracker.Companion.getInstance().trackEvent(this.adapter.getActivity(), "1027001", new String[]{"1027"});
        } else {
            PageTracker.Companion.getInstance().trackEvent(this.adapter.getActivity(), "1027002", new String[]{"1027"});
        }
        if (!AppUtils.canOfflinePay()) {
            // For example, product id 42 gives the scene
            // shareType=shareSale&productId=42&shareToken= followed by the share token.
            // shareProduct's URL becomes the share-router path plus that string, while the map's
            // share_url keeps just the path.
            StringBuilder shareUrl = new StringBuilder();
            shareUrl.append("shareType=");
            shareUrl.append("shareSale");
            shareUrl.append("&");
            shareUrl.append("productId=");
            shareUrl.append(this.product.getProductId());
            shareUrl.append("&");
            shareUrl.append("shareToken=");
            shareUrl.append(AppUtils.getShareToken2());
            content.put("scene", shareUrl.toString());
            content.put("share_url", "pages/public/share/share-router?");
            shareProduct.setShareURL("pages/public/share/share-router?" + shareUrl);
        }
        AppUtils.showShareDialog(this.adapter.getActivity(), shareProduct, content, 2);
    }
}
