/*
 * Click handler that opens a product detail page in BaseWebview for one item of an invite package.
 * The base URL is read from the current user's system config. The query carries the product id, a
 * fixed example=1 flag and the login token.
 */
package com.jalnetia.app.moudle.gift;

import com.jalnetia.app.moudle.wst.GiftBuyAdapter;
import android.app.Activity;
import android.view.View;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.personal.BlendInviteData;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.webview.BaseWebview;

import app.util.AppUtils;
import app.util.IntentHelper;

public final class ProductDetailClickListener implements View.OnClickListener {

    final GiftBuyAdapter owner;
    final BlendInviteData.ItemsBean item;

    @Override
    public final void onClick(View v) {
        Activity activity = this.owner.getContext();
        StringBuilder builder = new StringBuilder();
        MbbAplication app = MbbAplication.getApp();
        User user;
        SystemCofig systemConfig;
        String detailUrl;
        // If the app, the user or the config is missing, the base is null instead of raising an
        // exception.
        if (app != null && (user = app.getCurrentUser()) != null && (systemConfig = user.getSystemConfig()) != null) {
            detailUrl = systemConfig.getAgentLevelProductDetailUrl();
        } else {
            detailUrl = null;
        }

        // productId= is appended straight after the base, with no ? or & added here.
        builder.append(detailUrl).append("productId=");
        BlendInviteData.ItemsBean itemsBean = this.item;
        // With a null item the id is appended as the text null. For product 42 the tail reads
        // productId=42&example=1&token=T.
        String url = builder
                .append(itemsBean != null ? Long.valueOf(itemsBean.getProductId()) : null)
                .append("&example=").append(1)
                .append("&token=")
                .append(AppUtils.getToken())
                .toString();
        IntentHelper.startActivityWithString(activity, url, BaseWebview.class);
    }

    public ProductDetailClickListener(GiftBuyAdapter owner, BlendInviteData.ItemsBean item) {
        this.owner = owner;
        this.item = item;
    }
}
