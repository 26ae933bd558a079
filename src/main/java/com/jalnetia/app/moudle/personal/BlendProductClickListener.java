/*
 * Opens a product's detail page in BaseWebview when a product in BlendUpgradeMoreActivity is
 * clicked. The page URL comes from the current user's system config.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.personal.BlendInviteData;
import com.jalnetia.app.moudle.webview.BaseWebview;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import app.util.IntentHelper;
import app.util.PrefsHelper;

class BlendProductClickListener extends ItemClickCallback<BlendInviteData.ItemsBean> {
    final BlendUpgradeMoreActivity activity;

    BlendProductClickListener(BlendUpgradeMoreActivity blendUpgradeMoreActivity) {
        super();
        this.activity = blendUpgradeMoreActivity;
    }

    @Override
    public void onItemClick(BlendInviteData.ItemsBean o, int position, int fatherPosition) {
        // The query is appended directly to the configured URL, so that URL must already end where
        // parameters can follow. The stored token is added, or an empty value when none is saved.
        IntentHelper.startActivityWithString(activity.context, MbbAplication.getApp().getCurrentUser()
                .getSystemConfig().getAgentLevelProductDetailUrl()
                + "productId=" + o.getProductId()
                + "&example=1&token=" + PrefsHelper.getString2("token", ""), BaseWebview.class);
    }


}
