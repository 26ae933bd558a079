package com.jalnetia.app.moudle.good;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.LocalUrlHandler;

/**
 * Local app links from the purchase page open their screens; other links load in the page.
 */
final class BuyWebViewClient extends WebViewClient {
    final BuyWebView activity;

    BuyWebViewClient(BuyWebView activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (LocalUrlHandler.handleUrl(activity.context, view, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
