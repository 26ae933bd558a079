/*
 * Builds the product detail URL for one gift-package item from the current user's system config
 * and opens it in BaseWebview. The base URL gets productId, example=1 and the token appended as
 * query text.
 */
package com.jalnetia.app.moudle.gift;

import android.view.View;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.personal.BlendInviteData;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.webview.BaseWebview;

import app.util.AppUtils;
import app.util.IntentHelper;

import java.util.List;

/**
 * Opens the product detail page of one gift-package item in the in-app web view.
 */
final class WstProductDetailClickListener implements View.OnClickListener {

    final BlendInviteData.ItemsBean item;
    final WstCommoditActivity activity;
    final List<BlendInviteData.ItemsBean> items;

    @Override
    public final void onClick(View v) {
        MbbAplication app = MbbAplication.getApp();
        User user;
        SystemCofig systemConfig;
        String detailUrl = null;
        // A missing app, user or config leaves the base null, and the URL then starts with the
        // text null.
        if (app != null && (user = app.getCurrentUser()) != null && (systemConfig = user.getSystemConfig()) != null) {
            detailUrl = systemConfig.getAgentLevelProductDetailUrl();
        }
        // Long.valueOf boxes the id so the conditional can yield null; a null item gives
        // productId=null.
        String url = detailUrl + "productId=" + (item != null ? Long.valueOf(item.getProductId()) : null)
                + "&example=1&token=" + AppUtils.getToken();
        IntentHelper.startActivityWithString(this.activity, url, BaseWebview.class);
    }

    WstProductDetailClickListener(BlendInviteData.ItemsBean item, WstCommoditActivity activity, List<BlendInviteData.ItemsBean> items) {
        this.item = item;
        this.activity = activity;
        this.items = items;
    }
}
