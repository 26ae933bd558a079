/*
 * Hosts a web page whose address arrives in the intent extra "value" and lets page scripts call
 * into the app through a bridge named ncp. initIntent stores the url and initView binds the title
 * bar and web view. initData needs both of these because it configures and loads the web view, and
 * initListener needs the title bar. Page titles are mirrored to the title bar, and the hardware
 * back key walks web history first. A PayEvent or the page's finishCallback closes the screen.
 */
package com.jalnetia.app.moudle.webview;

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
import com.jalnetia.app.moudle.good.PayWayChooseActivity;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.QTitleLayout;

import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.LogUtils;

public class SpecChangeWebActivity extends BaseColorActivity {
    private String url;
    WebView webView;
    private QTitleLayout titleLayout;
    private String extraText = null;

    @Override
    public void initData() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from API 21, hence the version check. Compatibility mode
        // lets some http content load inside https pages.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Exposes JsBridge to page scripts as window.ncp, so calling ncp.finishCallback() in
        // JavaScript reaches the method below.
        webView.addJavascriptInterface(new JsBridge(), "ncp");
        webView.loadUrl(url);
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug(url);
        }
        webView.setWebViewClient(new BaseWebViewClient(this));
        //设置WebChromeClient类
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {

                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            //获取网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title goes to both the activity and the title bar. The "" + title step turns
                // a null title into the text null.
                setTitle(title);
                titleLayout.setMidText("" + title);
                super.onReceivedTitle(view, title);
            }

            //加载进度回调
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    @Override
    public void initIntent() {
        url = getIntent().getStringExtra("value");
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new SpecChangeBackClickListener(this));
        titleLayout.setOnRightImageViewClickListener(new SpecChangeHelpClickListener(this));


    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.header_title);
        webView = (WebView) getView(R.id.webView);

    }

    /**
     * Every event type, including unknown ones, ends by finishing the activity after any toast.
     * Types 0 and 1 show the event's message when present, otherwise a success or failure text.
     * Type 2 shows a fixed text.
     */
    public void onEvent(PayEvent payEvent) {
        switch (payEvent.getType()) {
            case 0:
                if (payEvent.getMeg() != null) {
                    AppUtils.showToast(context, payEvent.getMeg());
                } else {
                    AppUtils.showToast(context, getString(R.string.pay_successfull));
                }
                break;
            case 1:
                if (payEvent.getMeg() != null) {
                    AppUtils.showToast(context, payEvent.getMeg());
                } else {
                    AppUtils.showToast(context, "支付失败");
                }
                break;
            case 2:
                AppUtils.showToast(context, "分享微信支付中");
                break;
            default:
                break;
        }
        finish();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. If there is history, for example after following two
        // links, it returns one page. With no history it closes the activity.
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

    @Override
    public void setContentView() {
        setContentView(R.layout.webiew_specchange);
    }

    public class JsBridge {

        /**
         * Expects json[0] as a string passed on and json[1] as a decimal amount, which is
         * multiplied by 10000 and rounded. For example, "12.34" becomes 123400. Fewer than two
         * elements or non-numeric text throws.
         */
        @JavascriptInterface
        public void callOnJs2(String[] json) {
            LogUtils.logDebug("" + json[0]);
            IntentHelper.startActivityWithStringAndLongAmount(context, json[0], Math.round(Double.valueOf(json[1]) * 10000), PayWayChooseActivity.class);
        }

        @JavascriptInterface
        public void appLogout() {
            MbbAplication.getApp().logout();
            IntentHelper.startActivityNewTask(ActivityStackManager.getInstance().getTopActivity(), LoginActivity.class);
        }

        @JavascriptInterface
        public void finishCallback() {
            // Lets the page close this screen once its flow is done.
            LogUtils.logDebugWithTag("doe", "finishCallback");
            finish();
        }


    }

}
