/*
 * Title-bar left-click handler for InvoiceWebActivity. It steps back through the web view's
 * history and finishes the activity only when there is no earlier page to return to.
 */
package com.jalnetia.app.moudle.webview;

import android.webkit.WebView;

import app.resources.id.ResourceIds;
import com.obratra.baselib.view.QTitleLayout;

final class InvoiceBackClickListener implements QTitleLayout.OnLeftClickListener {
    @Override
    public final void onClick() {
        if (((WebView) this.activity._$_findCachedViewById(ResourceIds.webView)).canGoBack()) {
            ((WebView) this.activity._$_findCachedViewById(ResourceIds.webView)).goBack();
        } else {
            this.activity.finish();
        }

    }

    InvoiceBackClickListener(InvoiceWebActivity activity) {
        this.activity = activity;
    }

    final InvoiceWebActivity activity;
}
