/*
 * Loads a page from the "value" intent extra and lets its script start a payment, log out or close
 * the flow, then reacts to payment results. Unlike the other web screens, initListener attaches
 * the WebView and WebChrome clients, while initView applies the settings, registers the "ncp"
 * bridge and loads the page. The bridge's callOnJs2 opens PayWayChooseActivity with an order id
 * and a scaled amount. When onEvent receives a PayEvent it shows a toast for that outcome and
 * finishes this screen, and on success it also closes any open ExchangeDeleveryActivity and
 * GroupBuyOrderDeliverActivity, as finishCallback does.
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
import com.jalnetia.app.model.pay.PayEvent;
import com.jalnetia.app.moudle.good.PayWayChooseActivity;
import com.jalnetia.app.moudle.groupbuy.GroupBuyOrderDeliverActivity;
import com.jalnetia.app.moudle.order.ExchangeDeleveryActivity;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.QTitleLayout;

import app.resources.id.ResourceIds;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class LowerOrderReplenishWebView extends BaseColorActivity {

    private HashMap _$_findViewCache;

    /**
     * Address to load; starts empty and is replaced in initIntent.
     */
    private String url = "";

    @Override
    public void initIntent() {
        String s = getIntent().getStringExtra("value");
        // Unlike the other web screens there is no fallback here: a missing "value" extra makes
        // this check throw.
        Intrinsics.checkExpressionValueIsNotNull(s, "intent.getStringExtra(\"value\")");
        url = s;
    }

    @Override
    public void initListener() {
        // The clients are attached here, so the page title handling depends on initListener having
        // run.
        WebView webView = (WebView)_$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        webView.setWebViewClient(new LowerOrderWebViewClient(this));
        webView = (WebView)_$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        webView.setWebChromeClient((WebChromeClient)(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Both checks throw when the WebView reports a null view or title.
                Intrinsics.checkParameterIsNotNull(view, "view");
                Intrinsics.checkParameterIsNotNull(title, "title");
                // The title goes to the activity's own title and also to the middle of the
                // header_title bar.
                setTitle((CharSequence)title);
                ((QTitleLayout)_$_findCachedViewById(ResourceIds.header_title)).setMidText(title);
                super.onReceivedTitle(view, title);
            }
        }));
        ((QTitleLayout)_$_findCachedViewById(ResourceIds.header_title)).setOnLeftImageViewClickListener(new LowerOrderBackClickListener(this));
    }

    @Override
    public void initView() {
        WebView webView = (WebView)_$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        Object settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        ((WebSettings)settings).setJavaScriptEnabled(true);
        webView = (WebView)_$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        ((WebSettings)settings).setDomStorageEnabled(true);
        webView = (WebView)_$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        ((WebSettings)settings).setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView = (WebView)_$_findCachedViewById(ResourceIds.webView);
            Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
            settings = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
            ((WebSettings)settings).setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ((WebView)_$_findCachedViewById(ResourceIds.webView)).addJavascriptInterface(new ReplenishJsInterface(), "ncp");
        ((WebView)_$_findCachedViewById(ResourceIds.webView)).loadUrl(url);
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (((WebView)_$_findCachedViewById(ResourceIds.webView)).canGoBack()) {
                ((WebView)_$_findCachedViewById(ResourceIds.webView)).goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_lower_order_replenish_web_view);
    }

    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        // The int id is autoboxed to an Integer key, which matches the way put stores it.
        View view = (View)_$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }


    /**
     * Maps each PayEvent type to a toast and then always finishes this screen; any type besides 0,
     * 1 and 2 skips the toast and only finishes.
     */
    public final void onEvent(PayEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        switch (event.getType()) {
            // Type 0 is success: it shows the event's message, or the pay_successfull string when
            // none is given.
            case 0:

                if (event.getMeg() != null) {
                    AppUtils.showToast(context, event.getMeg());
                } else {
                    AppUtils.showToast(context, getString(R.string.pay_successfull));
                }
                // Closes the two delivery screens if they are in the stack; any exception thrown
                // while doing so is swallowed so the toast and finish still happen.
                try {
                    if (ActivityStackManager.getInstance().findActivity(ExchangeDeleveryActivity.class) != null) {
                        ActivityStackManager.getInstance().finishActivity(ExchangeDeleveryActivity.class);
                    }
                    if (ActivityStackManager.getInstance().findActivity(GroupBuyOrderDeliverActivity.class) != null) {
                        ActivityStackManager.getInstance().finishActivity(GroupBuyOrderDeliverActivity.class);
                    }
                } catch (Exception e) {
                }
                break;
            // Type 1 shows the event's message, or a fixed message when it has none.
            case 1:
                if (event.getMeg() != null) {
                    AppUtils.showToast(context, event.getMeg());
                } else {
                    AppUtils.showToast(context, "支付失败");
                }
                break;
            // Type 2 shows a fixed message and needs no message from the event.
            case 2:
                AppUtils.showToast(context, "分享微信支付中");
                break;
        }
        // Reached for every event type, so each PayEvent ends this activity.
        finish();
    }

    public final class ReplenishJsInterface {
        @JavascriptInterface
        public final void callOnJs2(String[] orderId) {
            // Expects at least two elements, an order id and a decimal amount; fewer elements or a
            // non-numeric amount will throw.
            Intrinsics.checkParameterIsNotNull(orderId, "orderId");
            // The amount is scaled by 10000 and rounded to a long; for example "12.34" becomes
            // 123400.
            IntentHelper.startActivityWithOrder(LowerOrderReplenishWebView.this.context, orderId[0], Math.round((double)10000 * Double.valueOf(orderId[1]).doubleValue()), PayWayChooseActivity.class);
        }

        @JavascriptInterface
        public final void appLogout() {
            MbbAplication.getInstance().logout();
            ActivityStackManager mStackManager  = com.obratra.baselib.view.ActivityStackManager.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mStackManager, "AppManager.getInstance()");
            IntentHelper.startActivity(mStackManager.currentActivity(), LoginActivity.class);
        }
        @JavascriptInterface
        public final void finishCallback() {
            // Same cleanup as a successful payment: closes any open ExchangeDeleveryActivity and
            // GroupBuyOrderDeliverActivity while ignoring exceptions.
            try {
                if (ActivityStackManager.getInstance().findActivity(ExchangeDeleveryActivity.class) != null) {
                    ActivityStackManager.getInstance().finishActivity(ExchangeDeleveryActivity.class);
                }
                if (ActivityStackManager.getInstance().findActivity(GroupBuyOrderDeliverActivity.class) != null) {
                    ActivityStackManager.getInstance().finishActivity(GroupBuyOrderDeliverActivity.class);
                }
            } catch (Exception e) {
            }
            // Runs even if the cleanup above threw, so the page can always close this screen.
            finish();
        }
    }


}
