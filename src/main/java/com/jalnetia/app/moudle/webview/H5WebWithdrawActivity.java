/*
 * Hosts a web page in a WebView and exposes a small JavaScript bridge to it. initIntent stores the
 * page address taken from the "value" intent extra, initView configures the WebView, registers the
 * bridge as "ncp" and loads the address, and initListener wires the title bar's left and right
 * image buttons. initView reads webUrl, so initIntent has to run before it. Page titles are copied
 * into the title bar, and the hardware back key walks the page history before closing the screen.
 * Every view lookup goes through a per-activity id-to-view cache.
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

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class H5WebWithdrawActivity extends BaseColorActivity {

    /**
     * Lazily created map from view id to the view found for it; only _$_findCachedViewById reads
     * or writes it.
     */
    private HashMap _$_findViewCache;

    /**
     * Address loaded by initView; initIntent sets it to the "value" extra, or to an empty string
     * when that extra is absent.
     */
    public String webUrl;

    @Override
    public void initIntent() {
        String stringExtra = this.getIntent().getStringExtra("value");
        // A missing extra becomes "" rather than null, so the null checks in initView do not throw
        // for that case.
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.webUrl = stringExtra;
    }

    @Override
    public void initListener() {
        ((QTitleLayout) this._$_findCachedViewById(ResourceIds.h5_title)).setOnLeftImageViewClickListener(new WithdrawBackClickListener(this));
        ((QTitleLayout) this._$_findCachedViewById(ResourceIds.h5_title)).setOnRightImageViewClickListener(new WithdrawFilterClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own history, and closes the activity only when no
        // earlier page remains.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if(((WebView)_$_findCachedViewById(ResourceIds.webView)).canGoBack()) {
                ((WebView)_$_findCachedViewById(ResourceIds.webView)).goBack();
            }
            else {
                finish();
            }
            // Returning true marks the back key as consumed, so the superclass never also handles
            // it.
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void initView() {
        WebView settingsView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(settingsView, "webView");
        WebSettings settings = settingsView.getSettings();

        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        // Each setting re-fetches the WebView through the cache, which returns the same instance,
        // so all of them land on one WebSettings object.
        settings.setJavaScriptEnabled(true);
        WebView storageView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(storageView, "webView");
        settings = storageView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        settings.setDomStorageEnabled(true);

        WebView cacheView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(cacheView, "webView");
        WebSettings cacheSettings = cacheView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(cacheSettings, "webView.settings");
        // LOAD_NO_CACHE makes every load go to the network instead of serving stored copies.
        cacheSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // setMixedContentMode only exists from API 21 (Lollipop), so older devices skip it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView mixedView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
            Intrinsics.checkExpressionValueIsNotNull(mixedView, "webView");
            cacheSettings = mixedView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(cacheSettings, "webView.settings");
            cacheSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        ((WebView)_$_findCachedViewById(ResourceIds.webView)).addJavascriptInterface(new WithdrawJsInterface(),"ncp");

        WebView webView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
        String url = this.webUrl;
        // This throws only if initView runs before initIntent has assigned webUrl.
        if(url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webUrl");
        }

        webView.loadUrl(url);
        // The address is written to the debug log only when debug logging is switched on.
        if (LogUtils.isDebugEnabled()) {
            url = this.webUrl;
            if(url == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webUrl");
            }

            LogUtils.logDebug(url);
        }

        webView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        webView.setWebViewClient(new WithdrawWebViewClient(this));
        webView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        // The page's title becomes the title bar's middle text as soon as the WebView reports it.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                ((QTitleLayout) H5WebWithdrawActivity.this._$_findCachedViewById(ResourceIds.h5_title)).setMidText(Intrinsics.stringPlus(title, ""));
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_h5_web);
    }


    /**
     * Looks a view up once with findViewById and then serves it from the map; for example, a
     * second call with ResourceIds.webView returns the stored WebView without searching the layout
     * again.
     */
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        // A view that findViewById cannot find is stored as null, so the map lookup misses again
        // and the search repeats on every later call.
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    // Bridge exposed to the loaded page's JavaScript as "ncp"
    public final class WithdrawJsInterface {


        @JavascriptInterface
        public final void callOnJs2(String[] arrayJs) {
        }

        /**
         * Called from page script: logs the user out and starts LoginActivity from whichever
         * activity the stack manager reports as current.
         */
        @JavascriptInterface
        public final void appLogout() {
            MbbAplication.getInstance().logout();
            ActivityStackManager mStackManager  = com.obratra.baselib.view.ActivityStackManager.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mStackManager, "AppManager.getInstance()");
            IntentHelper.startActivity(mStackManager.currentActivity(), LoginActivity.class);
        }
        /**
         * Called from page script to close this screen once the page reports that it has finished.
         */
        @JavascriptInterface
        public final void finishCallback() {
            LogUtils.logDebugWithTag("lee", "finishCallback");
            H5WebWithdrawActivity.this.finish();
        }
    }

}
