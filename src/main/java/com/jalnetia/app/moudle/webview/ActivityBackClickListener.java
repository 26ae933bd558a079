/*
 * Title-bar left-click handler that closes the ActivityWebview passed to its constructor by
 * calling finish on it.
 */
package com.jalnetia.app.moudle.webview;

import com.obratra.baselib.view.QTitleLayout;

class ActivityBackClickListener implements QTitleLayout.OnLeftClickListener {
    ActivityBackClickListener(ActivityWebview webview) {
        this.activity = webview;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }

    final ActivityWebview activity;
}
