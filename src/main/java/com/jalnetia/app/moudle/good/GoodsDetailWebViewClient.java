/*
 * WebView client for GoodsDetailActivity that tracks load success in the activity's loaded flag.
 * onPageStarted sets the flag from network availability, onReceivedError clears it, and
 * onPageFinished uses it to show either the page or the failure layout. A transparent loading
 * dialog is shown from start to finish. Links are offered to LocalUrlHandler first.
 */
package com.jalnetia.app.moudle.good;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.LocalUrlHandler;

class GoodsDetailWebViewClient extends WebViewClient {
    final GoodsDetailActivity activity;

    GoodsDetailWebViewClient(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        DialogUtil.dismissAllDialogs();
        activity.loadFailLayout.setVisibility(View.GONE);
        // loaded may have been cleared by onReceivedError between start and finish.
        if (activity.loaded) {
            activity.webView.setVisibility(View.VISIBLE);
        } else {
            AppUtils.showToast(activity.context, "加载失败，请重试");
            activity.loadFailLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        DialogUtil.showTransparentDialog(activity.context);
        // Set to true first and to false only when offline, so a load that finishes without errors
        // shows the page.
        activity.loaded = true;
        if (!AppUtils.isNetworkConnected(activity.context)) activity.loaded = false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.loaded = false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled = LocalUrlHandler.handleUrl(activity.context, view, url);
        // Returning true stops the WebView from loading a URL that the app has already handled
        // itself.
        if (handled)
            return true;
        return super.shouldOverrideUrlLoading(view, url);
    }
}
