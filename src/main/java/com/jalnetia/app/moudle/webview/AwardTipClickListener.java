/*
 * Title-bar right-click handler that opens BaseWebview from the AwardIncomeWebview, passing it a
 * fixed award-tip page address through IntentHelper.startActivityWithString.
 */
package com.jalnetia.app.moudle.webview;

import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

final class AwardTipClickListener implements QTitleLayout.OnRightClickListener {
    @Override
    public final void onClick() {
        IntentHelper.startActivityWithString(this.webview, "https://www.app.example/entry/pages/#/awardTip", BaseWebview.class);
    }

    AwardTipClickListener(AwardIncomeWebview webview) {
        this.webview = webview;
    }

    final AwardIncomeWebview webview;
}
