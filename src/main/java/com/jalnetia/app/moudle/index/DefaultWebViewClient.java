/*
 * Supplies a WebViewClient that leaves URL loading to the platform's default behaviour.
 */
package com.jalnetia.app.moudle.index;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 处理请求用系统默认方式处理
 */
public final class DefaultWebViewClient extends WebViewClient {
    DefaultWebViewClient() {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The base method returns false, so the WebView loads the link in place.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
