/*
 * Shows a web page built from the storage URL in the system config, with an optional keeper or
 * order id and the user token appended. It enables JavaScript and exposes JsBridge as "ncp", so
 * the page can open shipment detail, log the user out or start a payment. onEvent reacts to a
 * PayEvent by showing a toast, opening shipment detail when an order id is present, and finishing.
 * The back key steps back through web history before it closes the screen. TitleChromeClient
 * copies each page title into the title bar.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.order.UpdateEvent;
import com.jalnetia.app.model.pay.PayEvent;
import com.jalnetia.app.moudle.good.PayWayChooseActivity;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.LogUtils;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.QTitleLayout;

import de.greenrobot.event.EventBus;

public class ShipmentWebView extends BaseColorActivity {
    WebView webView;
    private QTitleLayout titleLayout;
    private String url;
    private boolean autoLoad = true;

    // Methods exposed to the page's JavaScript as "ncp"
    public class JsBridge {

        @JavascriptInterface
        public void orderWithOutAmount(String[] args) {
            try {
                IntentHelper.startActivityWithLong(ShipmentWebView.this, Long.parseLong(args[0]), ShipmentDetailActivity.class);
                EventBus.getDefault().post(new UpdateEvent());
                ShipmentWebView.this.finish();
            } catch (Exception ignored) {
            }
        }

        @JavascriptInterface
        public void appLogout() {
            MbbAplication.getApp().logout();
            IntentHelper.startActivityNewTask(ActivityStackManager.getInstance().getTopActivity(), LoginActivity.class);
        }

        @JavascriptInterface
        public void orderWithAmount(String[] args) {
            IntentHelper.startActivityWithStringAndLongAmount(ShipmentWebView.this.context, args[0], AppUtils.parseYuanToFen(args[1]).longValue(), PayWayChooseActivity.class);
        }
    }

    @Override
    public void initData() {
        // All settings are applied before loadUrl, so the first load uses them.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        // 2 is WebSettings.LOAD_NO_CACHE, so pages are always fetched from the network.
        this.webView.getSettings().setCacheMode(2);
        // setMixedContentMode exists only from API 21 on.
        if (Build.VERSION.SDK_INT >= 21) {
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Registered before loadUrl so the first page's scripts can see "ncp".
        this.webView.addJavascriptInterface(new JsBridge(), "ncp");
        this.webView.loadUrl(this.url);
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug(this.url);
        }
        this.webView.setWebViewClient(new ShipmentWebClient(this));
        this.webView.setWebChromeClient(new TitleChromeClient());
    }

    @Override
    public void initIntent() {
        String keeperId = getIntent().getStringExtra("value");
        String orderId = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(keeperId)) {
            this.url = AppUtils.getSystemConfig2().getStorageUrl() + "&keeperId=" + keeperId + "&token=" + AppUtils.getToken();
        } else if (!TextUtils.isEmpty(orderId)) {
            this.url = AppUtils.getSystemConfig2().getStorageUrl() + "&orderId=" + orderId + "&token=" + AppUtils.getToken();
        } else {
            this.url = AppUtils.getSystemConfig2().getStorageUrl() + "token=" + AppUtils.getToken();
        }
    }

    @Override
    public void initListener() {
        this.titleLayout.setOnLeftImageViewClickListener(new ShipmentTitleBackListener(this));
    }

    @Override
    public void initView() {
        this.titleLayout = (QTitleLayout) getView(R.id.header_title);
        this.webView = (WebView) getView(R.id.webView);
    }

    /**
     * Type 0 means success: it shows the event message or pay_successfull, opens detail for a
     * non-zero order id, and posts UpdateEvent. Type 1 opens detail first and then toasts the
     * message or the failure text. Type 2 only toasts. Types 0 and 1 throw on a null order id.
     */
    public void onEvent(PayEvent payEvent) {
        int type = payEvent.getType();
        if (type == 0) {
            if (payEvent.getMeg() != null) {
                AppUtils.showToast((Context) this.context, payEvent.getMeg());
            } else {
                AppUtils.showToast((Context) this.context, getString(R.string.pay_successfull));
            }
            if (payEvent.getOrderId().longValue() != 0) {
                IntentHelper.startActivityWithLong(this, payEvent.getOrderId().longValue(), ShipmentDetailActivity.class);
            }
            EventBus.getDefault().post(new UpdateEvent());
        } else if (type == 1) {
            if (payEvent.getOrderId().longValue() != 0) {
                IntentHelper.startActivityWithLong(this, payEvent.getOrderId().longValue(), ShipmentDetailActivity.class);
            }
            if (payEvent.getMeg() != null) {
                AppUtils.showToast((Context) this.context, payEvent.getMeg());
            } else {
                AppUtils.showToast((Context) this.context, "支付失败");
            }
        } else if (type == 2) {
            AppUtils.showToast((Context) this.context, "分享微信支付中");
        }
        // Runs for every type, including unknown ones.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // 4 is the back key
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        // Consumes the back key in both branches, so the superclass never sees it.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        finish();
        return true;
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.web_base_layout);
    }

    /**
     * The alert, confirm, prompt and progress overrides only delegate to the default behaviour.
     * Only the title handling adds anything.
     */
    private class TitleChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult jsResult) {
            return super.onJsAlert(view, url, message, jsResult);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult jsResult) {
            return super.onJsConfirm(view, url, message, jsResult);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(view, url, message, defaultValue, jsPromptResult);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            ShipmentWebView.this.setTitle(title);
            // Concatenating with "" turns a null title into the text "null".
            ShipmentWebView.this.titleLayout.setMidText("" + title);
            super.onReceivedTitle(view, title);
        }
    }
}
