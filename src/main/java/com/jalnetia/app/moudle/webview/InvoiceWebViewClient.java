/*
 * WebViewClient for InvoiceWebActivity that cancels pages whose certificate fails. Each followed
 * link is loaded into the activity's web view, found by ResourceIds.webView.
 */
package com.jalnetia.app.moudle.webview;

import android.net.http.SslError;
import android.support.annotation.RequiresApi;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.resources.id.ResourceIds;

public final class InvoiceWebViewClient extends WebViewClient {

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Do not load pages whose certificate failed validation
        handler.cancel();
    }

    /**
     * Defers entirely to the default behaviour. This request-object overload exists only from API
     * 21, which the annotation records.
     */
    @Override
    @RequiresApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ((WebView) this.activity._$_findCachedViewById(ResourceIds.webView)).loadUrl(url);
        // Returning false leaves the navigation to the WebView as well.
        return false;
    }

    InvoiceWebViewClient(InvoiceWebActivity activity) {
        this.activity = activity;
    }

    final InvoiceWebActivity activity;
}
