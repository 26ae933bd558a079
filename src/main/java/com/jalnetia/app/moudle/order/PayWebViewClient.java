/*
 * Intercepts navigation on the payment web view. URLs containing tel: go to the dialer, and URLs
 * the local handler claims are consumed. All other URLs fall back to the default WebViewClient
 * handling.
 */
package com.jalnetia.app.moudle.order;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.IntentHelper;
import app.util.LocalUrlHandler;
import app.util.LogUtils;

public final class PayWebViewClient extends WebViewClient {
   final PayWebViewActivity activity;

    PayWebViewClient(PayWebViewActivity activity){
        this.activity=activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if(LogUtils.isDebugEnabled()) {
            LogUtils.logDebug(url);
        }

        // true means the URL was consumed and the web view will not load it itself.
        boolean handled;
        // Matches tel: anywhere in the URL, case-sensitively, not only as a prefix.
        if (kotlin.text.StringsKt.indexOf(url, "tel:", 0, false) >= 0) {
            IntentHelper.dialUri(this.activity.context, url);
            handled = true;
        } else if(!LocalUrlHandler.handleUrl(this.activity.context, view, url)) {
            handled = super.shouldOverrideUrlLoading(view, url);
        } else {
            handled = true;
        }

        return handled;
    }
}
