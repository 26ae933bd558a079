/*
 * Shows a web page in a WebView with its title mirrored into the title bar, without any JavaScript
 * bridge. initIntent keeps the "value" extra as the address, initView applies the WebView
 * settings, loads that address and attaches the clients, and initListener binds the title bar's
 * back button. The back key goes through the page history before finishing the activity.
 */
package com.jalnetia.app.moudle.webview;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

import app.resources.id.ResourceIds;
import app.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class InvoiceWebActivity extends BaseColorActivity {
    /**
     * Page address set by initIntent; an absent "value" extra leaves it as an empty string rather
     * than null.
     */
    public String webUrl;

    @Override
    public void initIntent() {
        String stringExtra = this.getIntent().getStringExtra("value");
        if(stringExtra == null) {
            stringExtra = "";
        }

        this.webUrl = stringExtra;
    }

    @Override
    public void initListener() {
        ((QTitleLayout) this._$_findCachedViewById(ResourceIds.title_layout)).setOnLeftImageViewClickListener(new InvoiceBackClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while the WebView has history, and otherwise finishes the
        // activity; either way the key counts as handled.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if(((WebView)_$_findCachedViewById(ResourceIds.webView)).canGoBack())
                ((WebView)_$_findCachedViewById(ResourceIds.webView)).goBack();
            else
                finish();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }



    @Override
    public void initView() {

        WebView webView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        settings.setJavaScriptEnabled(true);
        webView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        settings.setDomStorageEnabled(true);
        webView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        // Pages are always fetched fresh from the network rather than from the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The mixed-content mode setter needs API 21, hence the version check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
            Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
            settings = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The address is loaded before the WebView and WebChrome clients are attached further
        // down.
        webView = (WebView)this._$_findCachedViewById(ResourceIds.webView);


        webView.loadUrl(this.webUrl);
        // The address appears in the log only when debug logging is on.
        if(LogUtils.isDebugEnabled()) {
            LogUtils.logDebug(this.webUrl);
        }

        webView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        webView.setWebViewClient(new InvoiceWebViewClient(this));
        webView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        // Each title the page reports replaces the middle text of the title_layout bar.
        webView.setWebChromeClient((WebChromeClient)(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                ((QTitleLayout)InvoiceWebActivity.this._$_findCachedViewById(ResourceIds.title_layout)).setMidText(Intrinsics.stringPlus(title, ""));
                super.onReceivedTitle(view, title);
            }
        }));
    }

    @Override
    public void initData() {
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_invoice_web);
    }

    private HashMap _$_findViewCache;

    /**
     * Caches views by id so repeated lookups skip findViewById; the map is built on first use.
     */
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        // An id with no matching view caches null, so the search runs again on each such call.
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
