package com.jalnetia.app.moudle.webview;

import android.app.Activity;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.LocalUrlHandler;

/**
 * Local app links open their screens; other followed links stay inside the screen's WebView (BaseWebview,
 * ActivityWebview, SpecChangeWebActivity, AgreementWebActivity, LiveBroadcastDetilActivity).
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
        if (LocalUrlHandler.handleUrl(activity, view, url)) {
            return true;
        }
        view.loadUrl(url);
        return false;
    }
}
