package com.jalnetia.app.moudle.order;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.IntentHelper;
import app.util.LocalUrlHandler;
import app.util.LogUtils;

/**
 * Phone links go to the dialer and local links to their screens; other urls load in the page.
 */
final class ShipmentWebClient extends WebViewClient {
    final ShipmentWebView activity;

    ShipmentWebClient(ShipmentWebView activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug(url);
        }
        if (url.contains("tel:")) {
            IntentHelper.dialUri(activity.context, url);
            return true;
        }
        if (LocalUrlHandler.handleUrl(activity.context, view, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
