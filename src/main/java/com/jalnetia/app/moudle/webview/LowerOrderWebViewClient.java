/*
 * WebViewClient for LowerOrderReplenishWebView that loads each followed url into the activity's
 * web view, found by ResourceIds.webView, and returns false so the WebView continues too.
 */
package com.jalnetia.app.moudle.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.resources.id.ResourceIds;

public final class LowerOrderWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ((WebView) this.view._$_findCachedViewById(ResourceIds.webView)).loadUrl(url);
        return false;
    }

    LowerOrderWebViewClient(LowerOrderReplenishWebView replenishView) {
        this.view = replenishView;
    }

    final LowerOrderReplenishWebView view;
}
