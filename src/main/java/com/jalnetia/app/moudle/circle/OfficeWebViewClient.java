package com.jalnetia.app.moudle.circle;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps the online office viewer's links inside the preview's web view.
 */
final class OfficeWebViewClient extends WebViewClient {
    final NotiPrewActivity activity;

    OfficeWebViewClient(NotiPrewActivity notiPrewActivity) {
        this.activity = notiPrewActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
