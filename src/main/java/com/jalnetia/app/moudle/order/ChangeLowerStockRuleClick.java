package com.jalnetia.app.moudle.order;

import android.app.Activity;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.webview.BaseWebview;
import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

/**
 * Opens the lower-stock transfer rules page. The URL comes from the current user's system config,
 * so a user and config must exist.
 */
final class ChangeLowerStockRuleClick implements QTitleLayout.OnRightClickListener {
    final ChangeLowerStockActivity activity;

    @Override
    public final void onClick() {
        Activity context = this.activity.context;
        MbbAplication appContext = MbbAplication.getApp();
        h.c.b.i_2.a(appContext, "MbbAplication.getAppContext()");
        User currentUser = appContext.getCurrentUser();
        h.c.b.i_2.a(currentUser, "MbbAplication.getAppContext().user");
        SystemCofig systemConfig = currentUser.getSystemConfig();
        h.c.b.i_2.a(systemConfig, "MbbAplication.getAppContext().user.systemConfig");
        IntentHelper.startActivityFromContextWithString(context, systemConfig.getLowerStorageTransferUrl(), BaseWebview.class);
    }

    ChangeLowerStockRuleClick(ChangeLowerStockActivity changeLowerStockActivity) {
        this.activity = changeLowerStockActivity;
    }
}
