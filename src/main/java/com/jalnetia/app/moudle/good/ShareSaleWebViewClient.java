/*
 * Web view client for the share-sale details page. A page with an SSL error is not loaded because
 * the handler is cancelled. Each clicked link is loaded into the activity's cached web view, and
 * the method returns false.
 */
package com.jalnetia.app.moudle.good;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.resources.id.ResourceIds;

public final class ShareSaleWebViewClient extends WebViewClient {
    final ShareSaleDetailsActviity activity;

    ShareSaleWebViewClient(ShareSaleDetailsActviity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ((WebView) this.activity._$_findCachedViewById(ResourceIds.webView)).loadUrl(url);
        return false;
    }
}
