/*
 * Title-bar left-click handler that closes the AwardIncomeWebview given at construction by calling
 * its finish method.
 */
package com.jalnetia.app.moudle.webview;

import com.obratra.baselib.view.QTitleLayout;

final class AwardBackClickListener implements QTitleLayout.OnLeftClickListener {
    @Override
    public final void onClick() {
        this.webview.finish();
    }

    AwardBackClickListener(AwardIncomeWebview webview) {
        this.webview = webview;
    }

    final AwardIncomeWebview webview;
}
