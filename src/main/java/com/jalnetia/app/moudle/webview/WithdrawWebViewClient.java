/*
 * WebViewClient for H5WebWithdrawActivity that cancels pages whose certificate fails and loads
 * each followed link into the activity's own web view.
 */
package com.jalnetia.app.moudle.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.resources.id.ResourceIds;

public final class WithdrawWebViewClient extends WebViewClient {
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Do not load pages whose certificate failed validation
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ((WebView) this.activity._$_findCachedViewById(ResourceIds.webView)).loadUrl(url);
        // Returning false leaves this navigation to the WebView as well.
        return false;
    }

    WithdrawWebViewClient(H5WebWithdrawActivity activity) {
        this.activity = activity;
    }

    final H5WebWithdrawActivity activity;
}
