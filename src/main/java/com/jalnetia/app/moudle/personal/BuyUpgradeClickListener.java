/*
 * Opens the bundle upgrade purchase page in BuyWebView for the inviteData held by
 * BlendUpgradeMoreActivity.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;
import app.util.PrefsHelper;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.moudle.good.BuyWebView;

class BuyUpgradeClickListener implements View.OnClickListener {
    final BlendUpgradeMoreActivity activity;

    BuyUpgradeClickListener(BlendUpgradeMoreActivity blendUpgradeMoreActivity) {
        this.activity = blendUpgradeMoreActivity;

    }

    @Override
    public void onClick(View v) {
        // The URL joins the configured upgrade URL with packageId, ruleId, the user's share token
        // and the saved token, in that order. The level name is passed as the second string,
        // paired with the URL.
        IntentHelper.startActivityWithStringPair(activity.context, MbbAplication.getApp().getCurrentUser()
                        .getSystemConfig().getAgentLevelBundleUpgradeUrl() + "packageId=" + activity.inviteData.getPackageId() +
                        "&ruleId=" + activity.inviteData.getRuleId() +
                        "&shareToken=" + MbbAplication.getApp().getCurrentUser().getShareToken()
                        + "&token=" + PrefsHelper.getString2("token", ""),
                activity.inviteData.getAgentLevel().getText(), BuyWebView.class);
    }
}
