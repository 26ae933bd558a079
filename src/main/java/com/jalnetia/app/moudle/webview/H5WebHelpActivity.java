/*
 * Web screen that loads the "value" extra address as given and exposes a JavaScript bridge named
 * "ncp", so page scripts can log out, open another user's profile or close the screen. All WebView
 * setup, loading and client installation happen in initView, and initData is empty. Views are
 * reached only through _$_findCachedViewById, which finds each id once and caches the result. The
 * title bar text follows titles the page reports, and the back key walks page history before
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
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.personal.MyInfoActivity;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.QTitleLayout;

import app.resources.id.ResourceIds;
import app.util.IntentHelper;
import app.util.LogUtils;

import java.util.HashMap;

public final class H5WebHelpActivity extends BaseColorActivity {
    /**
     * Never null after initIntent; a missing extra becomes an empty string.
     */
    public String webUrl;

    public final class JsBridge {

        @JavascriptInterface
        public final void appLogout() {
            MbbAplication.getApp().logout();
            ActivityStackManager mManager = ActivityStackManager.getInstance();
            IntentHelper.startActivityNewTask(mManager.getTopActivity(), LoginActivity.class);
        }

        @JavascriptInterface
        public final void showUser(String userid) {
            // Builds the current user's id as text; appending "" leaves it unchanged, so "42"
            // matches only "42".
            StringBuilder idBuilder = new StringBuilder();
            MbbAplication app = MbbAplication.getApp();
            User user = app.getCurrentUser();
            if (userid.equals(idBuilder.append(String.valueOf(user.getUserId())).append("").toString())) {
                return;
            }
            // Passes the page-supplied id to IntentHelper to open MyInfoActivity.
            IntentHelper.startActivityFromContextWithString(H5WebHelpActivity.this.context, userid, MyInfoActivity.class);
        }

        @JavascriptInterface
        public final void finishCallback() {
            // Logged under tag "dev" before the activity finishes.
            LogUtils.logDebugWithTag("dev", "finishCallback");
            H5WebHelpActivity.this.finish();
        }
    }

    @Override
    public void initIntent() {
        String it = getIntent().getStringExtra("value");
        this.webUrl = it != null ? it : "";
    }

    @Override
    public void initView() {
        // Repeated lookups return the same cached WebView, so every setting lands on one instance.
        WebView webView = (WebView) _$_findCachedViewById(ResourceIds.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView = (WebView) _$_findCachedViewById(ResourceIds.webView);
        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webView = (WebView) _$_findCachedViewById(ResourceIds.webView);
        webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Mixed content mode is only available from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            webView = (WebView) _$_findCachedViewById(ResourceIds.webView);
            webSettings = webView.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ((WebView) _$_findCachedViewById(ResourceIds.webView)).addJavascriptInterface(new JsBridge(), "ncp");
        webView = (WebView) _$_findCachedViewById(ResourceIds.webView);
        // No common parameters are appended here, unlike BaseWebview.
        webView.loadUrl(this.webUrl);
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug(this.webUrl);
        }

        webView = (WebView) H5WebHelpActivity.this._$_findCachedViewById(ResourceIds.webView);
        webView.setWebViewClient(new HelpWebViewClient(this));
        webView = (WebView) H5WebHelpActivity.this._$_findCachedViewById(ResourceIds.webView);
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, final String title) {
                ((QTitleLayout) H5WebHelpActivity.this._$_findCachedViewById(ResourceIds.h5_title)).setMidText(title + "");
                super.onReceivedTitle(view, title);
            }
        };
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * Empty because initView already does the setup.
     */
    @Override
    public void initData() {
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.webview_h5_help);
    }

    /**
     * The left icon goes to HelpBackClickListener and the right icon to HelpMainClickListener,
     * each given this activity.
     */
    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.h5_title)).setOnLeftImageViewClickListener(new HelpBackClickListener(this));
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.h5_title)).setOnRightImageViewClickListener(new HelpMainClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks page history and finishes only when none is left; returning true stops
        // default handling.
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
     * Lazily creates the map and caches views by boxed id; an unresolved id is cached as null and
     * searched again on each call.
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
