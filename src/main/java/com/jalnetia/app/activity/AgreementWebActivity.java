/*
 * Shows the user agreement in a WebView that PlatformApi.getUserAgreement fills through
 * AgreementLoadCallback, and lets a user who has not yet agreed confirm it. initView binds the
 * title bar, WebView and confirm button, and hides the button when the current user has already
 * agreed. initListener attaches the back and confirm handlers. initData starts the load and
 * installs a chrome client that copies the page title into the title bar. submitAgreement sends
 * agreement=true to updateMyInfo, and AgreementSignCallback handles the reply.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.moudle.webview.BaseWebViewClient;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.http.PlatformApi;

import java.util.HashMap;
import java.util.Map;

public class AgreementWebActivity extends BaseColorActivity {
    private QTitleLayout titleView;
    WebView webView;
    TextView sureButton;


    @Override
    public void initData () {
        // The request starts before the clients below are installed, so the WebView must already
        // exist; initView is what assigns it.
        loadAgreement();
        webView.setWebViewClient(new BaseWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String s, String message, JsResult jsResult) {
            return super.onJsAlert(view, s, message, jsResult);
        }

        @Override
        public boolean onJsConfirm(WebView view, String s, String message, JsResult jsResult) {
            return super.onJsConfirm(view, s, message, jsResult);
        }

        @Override
        public boolean onJsPrompt(WebView view, String s, String message, String defaultValue, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(view, s, message, defaultValue, jsPromptResult);
        }

        @Override
        public void onProgressChanged(WebView view, int i) {
            super.onProgressChanged(view, i);
        }

        @Override
        public void onReceivedTitle(WebView view, String s) {
            // Each title the page reports becomes both the activity title and the title bar text.
            AgreementWebActivity.this.setTitle(s);
            // Concatenating with "" turns a null title into the text "null" instead of passing
            // null.
            titleView.setMidText("" + s);
            super.onReceivedTitle(view, s);
        }
    });
    }

    @Override
    public void initIntent () {
    }

    @Override
    public void initListener () {
        titleView.setOnLeftImageViewClickListener(new AgreementBackListener(this));
        sureButton.setOnClickListener(new AgreementSignClickListener(this));
    }

    @Override
    public void initView () {
        titleView = (QTitleLayout)getView(R.id.titleView);
        webView = (WebView)getView(R.id.webView);
        sureButton = (TextView)getView(R.id.tv_sure);
        // Only a user who has not agreed yet keeps the confirm button visible.
        if(MbbAplication.getApp().getCurrentUser().isAgreement()) {
            ViewVisibilityUtils.hide(sureButton);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setCacheMode(2);
    }

    @Override
    public void setContentView () {
        setContentView(R.layout.activity_permission_layout);
    }

    /**
     * The parameter map has the single entry agreement → true, and AgreementSignCallback handles
     * the reply.
     */
    final void submitAgreement() {
        Map params = new HashMap();
        params.put("agreement", Boolean.valueOf(true));
        PlatformApi.updateMyInfo(params, new AgreementSignCallback(this));
    }

    private void loadAgreement() {
        PlatformApi.getUserAgreement(new AgreementLoadCallback(this));
    }
}
