/*
 * Title-bar left-click handler that closes the H5WebHelpActivity it holds by calling finish on it.
 */
package com.jalnetia.app.moudle.webview;

import com.obratra.baselib.view.QTitleLayout;

final class HelpBackClickListener implements QTitleLayout.OnLeftClickListener {
    @Override
    public final void onClick() {
        this.activity.finish();
    }

    HelpBackClickListener(H5WebHelpActivity activity) {
        this.activity = activity;
    }

    final H5WebHelpActivity activity;
}
