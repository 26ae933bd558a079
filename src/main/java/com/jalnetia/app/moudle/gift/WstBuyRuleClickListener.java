/*
 * Builds the gift package's buy-rule URL from the current user's system config and the screen's
 * bean, then opens it in BuyWebView. The base URL, package id, first item's rule id, share token
 * and token are joined as query text.
 */
package com.jalnetia.app.moudle.gift;

import android.view.View;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.personal.BizofBlendBean;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.good.BuyWebView;

import app.util.AppUtils;
import app.util.IntentHelper;

/**
 * Opens the buy-rule page of the screen's gift package in the purchase web view.
 */
final class WstBuyRuleClickListener implements View.OnClickListener {

    final WstCommoditActivity activity;

    @Override
    public final void onClick(View v) {
        MbbAplication app = MbbAplication.getApp();
        User user;
        SystemCofig systemConfig;
        String wstRuleBuyUrl = null;
        // If the app, user or config is missing, the base stays null and the URL starts with the
        // text null.
        if (app != null && (user = app.getCurrentUser()) != null && (systemConfig = user.getSystemConfig()) != null) {
            wstRuleBuyUrl = systemConfig.getWstRuleBuyUrl();
        }
        BizofBlendBean bean = this.activity.bean;
        String url = wstRuleBuyUrl + "packageId=" + bean.getPackageId()
                + "&ruleId=" + (bean.getItems() != null && !bean.getItems().isEmpty() ? bean.getItems().get(0).getRuleId() : null)
                + "&shareToken=" + AppUtils.getShareToken2() + "&token=" + AppUtils.getToken();
        IntentHelper.startActivityWithString(this.activity, url, BuyWebView.class);
    }

    WstBuyRuleClickListener(WstCommoditActivity activity) {
        this.activity = activity;
    }
}
