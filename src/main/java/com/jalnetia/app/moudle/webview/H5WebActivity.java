/*
 * Shows a web page, whose URL comes from the launching intent's "value" extra, inside a WebView
 * with JavaScript and DOM storage on and caching off. initIntent stores the URL in webUrl.
 * initView then configures the WebView, loads the URL, and installs clients that keep followed
 * links inside the view, cancel loads on SSL errors and copy the page title into the title bar.
 * Page scripts reach a bridge object to close the screen or log the user out. The back key walks
 * the page history before finishing, and views are looked up once and then kept in a per-activity
 * cache.
 */
package com.jalnetia.app.moudle.webview;

import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.app.MbbAplication;
import app.util.IntentHelper;
import app.util.LogUtils;
import com.jalnetia.app.moudle.wallet.WithdrawFilterActivity;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.QTitleLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class H5WebActivity extends BaseActivity {
    /**
     * Filled by initIntent with the "value" extra, or "" when the intent has none, so after that
     * call it is never null.
     */
    public String webUrl;
    // Lazily filled cache of views looked up by id
    private HashMap _$_findViewCache;

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_h5_web);
    }

    @Override
    public void initView() {
        // Every lookup goes through the view cache, so the repeated fetches of R.id.webView below
        // return the same view after the first findViewById.
        WebView webView = (WebView)this._$_findCachedViewById(R.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        settings.setJavaScriptEnabled(true);
        webView = (WebView)this._$_findCachedViewById(R.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        WebSettings storageSettings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(storageSettings, "webView.settings");
        storageSettings.setDomStorageEnabled(true);
        webView = (WebView)this._$_findCachedViewById(R.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        WebSettings cacheSettings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(cacheSettings, "webView.settings");
        // 2 is WebSettings.LOAD_NO_CACHE, so every load goes to the network instead of using
        // cached responses.
        cacheSettings.setCacheMode(2);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content behaviour.
        if(Build.VERSION.SDK_INT >= 21) {
            WebView mixedContentWebView = (WebView)this._$_findCachedViewById(R.id.webView);
            Intrinsics.checkExpressionValueIsNotNull(mixedContentWebView, "webView");
            WebSettings mixedContentSettings = mixedContentWebView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(mixedContentSettings, "webView.settings");
            mixedContentSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Exposed to page scripts as window.ncp
        ((WebView)this._$_findCachedViewById(R.id.webView)).addJavascriptInterface(new WebJsInterface(), "ncp");
        webView = (WebView)this._$_findCachedViewById(R.id.webView);
        String format = this.webUrl;
        // Throws if initView runs before initIntent has set webUrl; once set it holds at least "".
        if(format == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webUrl");
        }

        webView.loadUrl(format);
        if(LogUtils.isDebug()) {
            format = this.webUrl;
            if(format == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webUrl");
            }

            LogUtils.print(format);
        }

        ((WebView)this._$_findCachedViewById(R.id.webView)).setWebViewClient((WebViewClient)(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                Intrinsics.checkParameterIsNotNull(url, "url");
                ((WebView)H5WebActivity.this._$_findCachedViewById(R.id.webView)).loadUrl(url);
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                Intrinsics.checkParameterIsNotNull(handler, "handler");
                Intrinsics.checkParameterIsNotNull(error, "error");
                // Cancelling aborts the load of the page whose certificate failed, and the user is
                // not prompted.
                handler.cancel();
            }
        }));
        ((WebView)this._$_findCachedViewById(R.id.webView)).setWebChromeClient((WebChromeClient)(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                ((QTitleLayout)H5WebActivity.this._$_findCachedViewById(R.id.h5_title)).setMidText(Intrinsics.stringPlus(title, ""));
                super.onReceivedTitle(view, title);
            }
        }));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initIntent() {
        String stringExtra = this.getIntent().getStringExtra("value");
        // A missing extra gives an empty URL rather than null, so initView's null checks pass and
        // loadUrl receives "".
        this.webUrl = stringExtra == null ? "" : stringExtra;
    }

    @Override
    public void initListener() {
        ((QTitleLayout)this._$_findCachedViewById(R.id.h5_title)).setOnLeftImageViewClickListener((QTitleLayout.OnLeftClickListener)(new QTitleLayout.OnLeftClickListener() {
            @Override
            public final void onClick() {
                H5WebActivity.this.finish();
            }
        }));
        ((QTitleLayout)this._$_findCachedViewById(R.id.h5_title)).setOnRightImageViewClickListener((QTitleLayout.OnRightClickListener)(new QTitleLayout.OnRightClickListener() {
            @Override
            public final void onClick() {
                // The right title-bar icon opens WithdrawFilterActivity from this screen.
                IntentHelper.startActivity(H5WebActivity.this.context, WithdrawFilterActivity.class);
            }
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key navigates inside the page history before closing
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            // canGoBack is false on the first loaded page, so the back key then closes the
            // activity.
            if(((WebView)this._$_findCachedViewById(R.id.webView)).canGoBack()) {
                ((WebView)this._$_findCachedViewById(R.id.webView)).goBack();
            } else {
                this.finish();
            }

            // Both branches return true, which consumes the back key so the default back handling
            // does not also run.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * A null result from findViewById is stored but reads back as a miss, so an id that is not
     * found is looked up again on every call.
     */
    public View _$_findCachedViewById(int viewId) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    public final class WebJsInterface {
        @JavascriptInterface
        public final void finishCallback() {
            LogUtils.d("jordan", "finishCallback");
            H5WebActivity.this.finish();
        }

        @JavascriptInterface
        public final void appLogout() {
            // After the app-wide logout, the activity on top of the stack, not necessarily this
            // one, is used to switch to LoginActivity.
            MbbAplication.getInstance().logout();
            ActivityStackManager appManager = ActivityStackManager.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(appManager, "AppManager.getInstance()");
            IntentHelper.switchToActivity(appManager.currentActivity(), LoginActivity.class);
        }

        @JavascriptInterface
        public final void callOnJs2(String[] param) {
        }
    }
}
