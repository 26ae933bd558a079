/*
 * Builds a Product from the detail screen's title and URL and opens the app's share dialog with it
 * when the title bar's right button is tapped.
 */
package com.jalnetia.app.moudle.live;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.QTitleLayout;

import app.util.AppUtils;

class ShareClickListener implements QTitleLayout.OnRightClickListener {
    final LiveBroadcastDetilActivity activity;

    ShareClickListener(LiveBroadcastDetilActivity liveBroadcast) {
        activity = liveBroadcast;

    }

    @Override
    public void onClick() {
        Product product = new Product();
        // title is null until the page has reported one.
        product.setPromotionWord(activity.title);
        product.setProductName("示例直播频道");
        product.setShareURL(activity.url);
        product.setProductDetailURL(activity.url);
        // A blank supplier logo URL is passed as null instead of the blank string.
        product.setProductImage(AppUtils.isBlank(MbbAplication.getApp().getCurrentUser().getSystemConfig().getSupplierLogoUrl())?
                null:MbbAplication.getApp().getCurrentUser().getSystemConfig().getSupplierLogoUrl());
        AppUtils.showInviteShareDialog(activity.context, product);

    }
}
