/*
 * Hosts a purchase web page in a WebView and lets the page's scripts drive the app through a
 * bridge object named "ncp". The page URL comes from the "value" extra, and an optional follow-up
 * URL comes from the "b" extra. A bridge call to callOnJs2 stores its array and opens the pay-way
 * chooser. A later PayEvent delivered to onEvent shows a toast, may open a result or upgrade
 * screen, and then finishes the activity whatever the event type. The back key steps back through
 * web history before it closes the screen.
 */
package com.jalnetia.app.moudle.good;

import android.os.Build;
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
import com.jalnetia.app.model.pay.PayEvent;
import com.jalnetia.app.moudle.order.VirtualOrderPayResultAcitivity;
import com.jalnetia.app.moudle.personal.UpgradePaySuccessActivity;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.QTitleLayout;

import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.LogUtils;

public class BuyWebView extends BaseColorActivity {

    private String url;
    WebView webView;
    private QTitleLayout titleLayout;
    private String[] payParams;
    private String upgradeUrl = null;

    @Override
    public void initData() {
        // JavaScript has to be enabled, or the page cannot call the ncp bridge methods.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The cache is skipped, so each load fetches the page from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from Lollipop on, hence the version check;
            // compatibility mode lets an https page load some http content.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Registered before loadUrl so that the interface is injected into the first page load.
        webView.addJavascriptInterface(new JsBridge(), "ncp");
        webView.loadUrl(url);
        if (LogUtils.isDebugEnabled()) LogUtils.logDebug(url);
        webView.setWebViewClient(new BuyWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                      JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            //	监听标题变化
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each title change is shown both as the activity title and in the header's middle
                // text; the "" + concatenation turns a null title into the text "null".
                setTitle(title);
                titleLayout.setMidText("" + title);

                super.onReceivedTitle(view, title);
            }

        });

    }

    @Override
    public void initIntent() {
        // upgradeUrl is null when the "b" extra is absent, and onEvent then skips the upgrade
        // screen.
        url = getIntent().getStringExtra("value");
        upgradeUrl = getIntent().getStringExtra("b");

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new BuyWebViewBackListener(this));
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.header_title);
        webView = (WebView) getView(R.id.webView);
    }


    /**
     * Type 0 is handled as success, type 1 as failure and type 2 with a fixed toast; other types
     * only close the screen. A message carried by the event replaces the default toast text.
     */
    public void onEvent(PayEvent event) {
        switch (event.getType()) {
            case 0:
                if (event.getMeg() != null) {
                    AppUtils.showToast(context, event.getMeg());
                } else {
                    AppUtils.showToast(context, getString(R.string.pay_successfull));
                    // Reached only for a success event without a message. The result screen needs
                    // at least three bridge values with the third equal to "2", and it receives
                    // the first value, e.g. {"A1","9.9","2"} passes "A1".
                    if (payParams != null && payParams.length >= 3 && payParams[2].equals("2")) {
                        IntentHelper.startActivityWithString(this, payParams[0], VirtualOrderPayResultAcitivity.class);
                    }
                }
                // Runs for type 0 whether or not the event carried a message.
                if (upgradeUrl != null) {
                    IntentHelper.startActivityWithString(context, upgradeUrl, UpgradePaySuccessActivity.class);
                }
                break;
            case 1:
                if (event.getMeg() != null) {
                    AppUtils.showToast(context, event.getMeg());
                } else {
                    AppUtils.showToast(context, "支付失败");
                }
                break;
            case 2:
                AppUtils.showToast(context, "分享微信支付中");
                break;
            default:
        }
        finish();
    }


    /**
     * Methods marked with JavascriptInterface are callable from page scripts as ncp.methodName,
     * and WebView invokes them on a thread other than the UI thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void appLogout() {
            // Clears the session, then opens login as a new task from whichever activity is
            // currently on top of the stack.
            MbbAplication.getInstance().logout();
            IntentHelper.startActivityNewTask(ActivityStackManager.getInstance().getTopActivity(), LoginActivity.class);
        }

        @JavascriptInterface
        public void callOnJs2(String[] data) {
            LogUtils.logDebugWithTag("PayDebug", data.toString());
            // Kept so that onEvent can later check the third value before opening the
            // virtual-order result screen.
            payParams = data;
            // data[1] is parsed as a double, scaled by 10000 and rounded, e.g. "12.34" becomes
            // 123400; a non-numeric value makes Double.valueOf throw before anything opens.
            IntentHelper.startActivityWithStringAndLongAmount(context, data[0], Math.round(Double.valueOf(data[1]) * 10000), PayWayChooseActivity.class);
        }

        @JavascriptInterface
        public void onProductDoc(String data) {
            IntentHelper.startActivityWithString(context, data, NewCentralWordActivity.class);
        }


        @JavascriptInterface
        public void finishCallback() {
            // Lets the page close this screen itself.
            finish();
        }

    }


    @Override
    public void setContentView() {
        setContentView(R.layout.web_base_layout);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back navigates web history first; the event is consumed in both branches, so the default
        // back handling never runs for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
