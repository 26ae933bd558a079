/*
 * Title-bar left-click handler that finishes the BaseWebview passed in, which closes that page
 * when the back arrow is tapped.
 */
package com.jalnetia.app.moudle.webview;

import com.obratra.baselib.view.QTitleLayout;

class BaseBackClickListener implements QTitleLayout.OnLeftClickListener {

    @Override
    public void onClick() {
        this.webview.finish();
    }

    BaseBackClickListener(BaseWebview webview) {
        this.webview = webview;
    }

    final BaseWebview webview;
}
