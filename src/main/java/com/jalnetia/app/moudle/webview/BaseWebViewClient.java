package com.jalnetia.app.moudle.webview;

import android.app.Activity;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps followed links inside the screen's WebView (BaseWebview, ActivityWebview, SpecChangeWebActivity,
 * AgreementWebActivity, LiveBroadcastDetilActivity).
 */
public final class BaseWebViewClient extends WebViewClient {
    final Activity activity;

    public BaseWebViewClient(Activity activity) {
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
