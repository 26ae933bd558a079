package com.jalnetia.app.moudle.live;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps followed links inside the LiveBroadcastDetilActivity WebView.
 */
final class LiveWebViewClient extends WebViewClient {
    final LiveBroadcastDetilActivity activity;

    LiveWebViewClient(LiveBroadcastDetilActivity activity) {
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
