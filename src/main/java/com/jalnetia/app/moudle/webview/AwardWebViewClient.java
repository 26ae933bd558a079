/*
 * WebViewClient for AwardIncomeWebview that cancels pages whose certificate fails and loads each
 * followed link into the activity's own web view.
 */
package com.jalnetia.app.moudle.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.resources.id.ResourceIds;

public final class AwardWebViewClient extends WebViewClient {
    final AwardIncomeWebview webview;

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Do not load pages whose certificate failed validation
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ((WebView) this.webview._$_findCachedViewById(ResourceIds.webView)).loadUrl(url);
        // Returning false lets the WebView keep handling this navigation as well.
        return false;
    }

    AwardWebViewClient(AwardIncomeWebview webview) {
        this.webview = webview;
    }
}
