/*
 * Right title-bar button handler that opens the lower-storage transfer page in BaseWebview,
 * reading its URL from the signed-in user's system configuration.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.webview.BaseWebview;
import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

final class ChangeLowerStockRuleClick implements QTitleLayout.OnRightClickListener {
    final ChangeLowerStockActivity activity;

    @Override
    public final void onClick() {
        Activity context = this.activity.context;
        MbbAplication appContext = MbbAplication.getApp();
        // Each lookup in the chain (application, current user, system config) is checked, so a
        // missing user or config throws here instead of opening a page.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(appContext, "MbbAplication.getAppContext()");
        User currentUser = appContext.getCurrentUser();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(currentUser, "MbbAplication.getAppContext().user");
        SystemCofig systemConfig = currentUser.getSystemConfig();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(systemConfig, "MbbAplication.getAppContext().user.systemConfig");
        // The URL is read at click time, so a config change made after the screen opened is picked
        // up.
        IntentHelper.startActivityFromContextWithString(context, systemConfig.getLowerStorageTransferUrl(), BaseWebview.class);
    }

    ChangeLowerStockRuleClick(ChangeLowerStockActivity changeLowerStockActivity) {
        this.activity = changeLowerStockActivity;
    }
}
