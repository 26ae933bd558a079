/*
 * Click handler for a gift package row that builds a purchase-rule URL and opens it in BuyWebView.
 * The base URL comes from the current user's system config, reached through the app singleton. The
 * query adds the package id, the rule id of the package's first invite entry, and the two tokens
 * from AppUtils.
 */
package com.jalnetia.app.moudle.gift;

import com.jalnetia.app.moudle.wst.GiftBuyAdapter;
import android.view.View;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.personal.BizofBlendBean;
import com.jalnetia.app.model.personal.BlendInviteData;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.good.BuyWebView;

import app.util.AppUtils;
import app.util.IntentHelper;

import java.util.List;

public final class BuyRuleClickListener implements View.OnClickListener {

    final GiftBuyAdapter owner;
    final BizofBlendBean item;

    @Override
    public final void onClick(View v) {
        MbbAplication app = MbbAplication.getApp();
        User user;
        SystemCofig systemConfig;
        String wstRuleBuyUrl;
        // If the app, the current user or the system config is missing, the base URL is left null
        // instead of throwing.
        if (app != null && (user = app.getCurrentUser()) != null && (systemConfig = user.getSystemConfig()) != null) {
            wstRuleBuyUrl = systemConfig.getWstRuleBuyUrl();
        } else {
            wstRuleBuyUrl = null;
        }

        StringBuilder builder = new StringBuilder();
        BizofBlendBean blendBean = this.item;
        // getPackageId is cast to Number and truncated to int, so a value of 12 becomes
        // packageId=12.
        StringBuilder paramsBuilder = builder.append("packageId=")
                .append((((Number) blendBean.getPackageId()).intValue())).append("&ruleId=");
        blendBean = this.item;
        List<BlendInviteData> items;
        if (blendBean != null) {
            items = blendBean.getItems();
        } else {
            items = null;
        }

        BlendInviteData inviteData;
        // Only the first invite entry supplies the rule id. With a null or empty list, ruleId is
        // appended as the text null.
        if (items != null && !items.isEmpty()) {
            inviteData = items.get(0);
        } else {
            inviteData = null;
        }

        builder = paramsBuilder.append(inviteData != null ? inviteData.getRuleId() : null).append("&shareToken=").append(AppUtils.getShareToken2())
                .append("&token=")
                .append(AppUtils.getToken());
        // The query is appended directly to the base with no separator added here, e.g. base +
        // packageId=12&ruleId=7&shareToken=S&token=T.
        String url = wstRuleBuyUrl + builder;
        IntentHelper.startActivityWithString(this.owner.getContext(), url, BuyWebView.class);

    }

    public BuyRuleClickListener(GiftBuyAdapter owner, BizofBlendBean item) {
        this.owner = owner;
        this.item = item;
    }
}
