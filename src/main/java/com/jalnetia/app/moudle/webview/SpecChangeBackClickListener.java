/*
 * Title-bar left-click handler that finishes SpecChangeWebActivity directly, without stepping back
 * through its web view history.
 */
package com.jalnetia.app.moudle.webview;

import com.obratra.baselib.view.QTitleLayout;

class SpecChangeBackClickListener implements QTitleLayout.OnLeftClickListener {
    @Override
    public void onClick() {
        this.activity.finish();
    }

    SpecChangeBackClickListener(SpecChangeWebActivity activity) {
        this.activity = activity;
    }

    final SpecChangeWebActivity activity;
}
