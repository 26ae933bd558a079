/*
 * WebViewClient for the group-buy details page. Every link the page tries to open is loaded again
 * through the page's own cached WebView.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.resources.id.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * 团购拼团活动描述 Web View 的 WebViewClient
 */
public final class GroupBuyDetailsWebViewClient extends WebViewClient {

    /** 拼团活动描述 Web View */
    final GroupBuyDetailsWebview webview;

    GroupBuyDetailsWebViewClient(GroupBuyDetailsWebview webview) {
        this.webview = webview;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Both arguments are checked for null first. A null throws before any URL is loaded.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(url, "url");
        ((WebView) webview._$_findCachedViewById(ResourceIds.web_groupbuy_details)).loadUrl(url);
        // Returning false leaves the WebView to go on handling the URL itself as well.
        return false;
    }

}
