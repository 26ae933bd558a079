/*
 * Title-bar left-click handler that finishes the LowerOrderReplenishWebView given to its
 * constructor, closing that screen on back.
 */
package com.jalnetia.app.moudle.webview;

import com.obratra.baselib.view.QTitleLayout;

final class LowerOrderBackClickListener implements QTitleLayout.OnLeftClickListener {
    @Override
    public final void onClick() {
        this.view.finish();
    }

    LowerOrderBackClickListener(LowerOrderReplenishWebView replenishView) {
        this.view = replenishView;
    }

    final LowerOrderReplenishWebView view;
}
