package com.jalnetia.app.moudle.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps followed links inside the SpecChangeWebActivity WebView.
 */
final class SpecChangeWebViewClient extends WebViewClient {
    final SpecChangeWebActivity activity;

    SpecChangeWebViewClient(SpecChangeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Do not load pages whose certificate failed validation
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }
}
