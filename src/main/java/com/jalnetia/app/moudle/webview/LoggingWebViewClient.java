/*
 * WebViewClient that keeps the default page handling and writes a debug log entry under tag DOE
 * when a page starts, when a resource loads and when a page finishes. Only the event name is
 * logged, not the url.
 */
package com.jalnetia.app.moudle.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.LogUtils;

public final class LoggingWebViewClient extends WebViewClient {
    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        LogUtils.logDebugWithTag("DOE", "onLoadResource");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LogUtils.logDebugWithTag("DOE", "onPageFinished");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LogUtils.logDebugWithTag("DOE", "onPageStarted");
    }

    LoggingWebViewClient() {
    }
}
