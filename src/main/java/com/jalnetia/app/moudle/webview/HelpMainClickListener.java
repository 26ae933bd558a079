/*
 * Title-bar right-click handler that opens HelpMainActivity through IntentHelper.startActivity. It
 * uses the H5WebHelpActivity's context field as the starting context.
 */
package com.jalnetia.app.moudle.webview;

import com.jalnetia.app.moudle.help.HelpMainActivity;
import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

final class HelpMainClickListener implements QTitleLayout.OnRightClickListener {
    @Override
    public final void onClick() {
        IntentHelper.startActivity(this.activity.context, HelpMainActivity.class);
    }

    HelpMainClickListener(H5WebHelpActivity activity) {
        this.activity = activity;
    }

    final H5WebHelpActivity activity;
}
