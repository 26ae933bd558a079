/*
 * Web screen that loads the address from the "value" intent extra and lets the page call back into
 * the app through a JavaScript object named "ncp". Views are never stored in fields; every use
 * goes through _$_findCachedViewById, which looks each id up once and caches it. initData
 * configures the WebView, registers the bridge, loads the address as given and installs clients
 * that mirror page titles into the title bar. The hardware back key walks the page history before
 * closing.
 */
package com.jalnetia.app.moudle.webview;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.QTitleLayout;

import app.resources.id.ResourceIds;
import app.util.IntentHelper;
import app.util.LogUtils;

import java.util.HashMap;

public final class AwardIncomeWebview extends BaseColorActivity {
    /**
     * Never null after initIntent; an absent extra becomes an empty string.
     */
    public String webUrl;

    public final class JsBridge {

        @JavascriptInterface
        public final void callOnJs2(String[] params) {
        }

        @JavascriptInterface
        public final void appLogout() {
            // Logs out first, then starts the login screen in a new task from whatever activity is
            // currently on top of the stack.
            MbbAplication.getApp().logout();
            ActivityStackManager mManager = ActivityStackManager.getInstance();
            IntentHelper.startActivityNewTask(mManager.getTopActivity(), LoginActivity.class);
        }

        @JavascriptInterface
        public final void finishCallback() {
            AwardIncomeWebview.this.finish();
        }
    }

    @Override
    public void initIntent() {
        String it = getIntent().getStringExtra("value");
        this.webUrl = it != null ? it : "";
    }

    @Override
    public void initData() {
        // Each repeated lookup below returns the same cached WebView, so all settings apply to one
        // instance.
        WebView webView = (WebView) AwardIncomeWebview.this._$_findCachedViewById(ResourceIds.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView = (WebView) AwardIncomeWebview.this._$_findCachedViewById(ResourceIds.webView);
        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webView = (WebView) AwardIncomeWebview.this._$_findCachedViewById(ResourceIds.webView);
        webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webView = (WebView) AwardIncomeWebview.this._$_findCachedViewById(ResourceIds.webView);
            webSettings = webView.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ((WebView) AwardIncomeWebview.this._$_findCachedViewById(ResourceIds.webView)).addJavascriptInterface(new JsBridge(), "ncp");
        ((WebView) AwardIncomeWebview.this._$_findCachedViewById(ResourceIds.webView)).loadUrl(webUrl);
        // The address is loaded exactly as received, without common parameters.
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug(webUrl);
        }
        webView = (WebView) AwardIncomeWebview.this._$_findCachedViewById(ResourceIds.webView);
        webView.setWebViewClient(new AwardWebViewClient(this));
        webView = (WebView) AwardIncomeWebview.this._$_findCachedViewById(ResourceIds.webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, final String title) {
                ((QTitleLayout) AwardIncomeWebview.this._$_findCachedViewById(ResourceIds.titleView)).setMidText(title + "");
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_award_income_webview);
    }

    /**
     * Left empty because views are fetched lazily through the cache.
     */
    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new AwardBackClickListener(this));
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.titleView)).setOnRightImageViewClickListener(new AwardTipClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while history exists and closes the screen only at the
        // first page; returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (((WebView) _$_findCachedViewById(ResourceIds.webView)).canGoBack()) {
                ((WebView) _$_findCachedViewById(ResourceIds.webView)).goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private HashMap _$_findViewCache;

    /**
     * Creates the map on first use and keys views by boxed id; an id that findViewById cannot
     * resolve is stored as null and looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View findViewById = (View) _$_findViewCache.get(Integer.valueOf(i));
        if (findViewById == null) {
            findViewById = findViewById(i);
            _$_findViewCache.put(Integer.valueOf(i), findViewById);
        }
        return findViewById;
    }
}
