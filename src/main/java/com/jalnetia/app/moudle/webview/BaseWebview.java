/*
 * General web screen whose target may come from the "value" extra or from a serialized Article,
 * and the "b" extra or an Article turns on a share button. initData decides the real page address
 * and an optional fixed title, configures the WebView, and registers the "ncp" JavaScript bridge.
 * It then loads the page with common parameters appended and installs clients that track the page
 * title. The back key steps through web history before closing, and page scripts can log the user
 * out or open another user's profile.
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
import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.moudle.personal.MyInfoActivity;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.QTitleLayout;

import app.http.ApiClient;
import app.util.IntentHelper;
import app.util.LogUtils;
import app.util.UrlParams;

import java.util.HashMap;
import java.util.Map;

public class BaseWebview extends BaseColorActivity {

    private WebView webView;
    String url;
    private QTitleLayout titleLayout;
    String appTitle;
    /**
     * Set from the "b" extra and forced on when an Article is supplied; read in initListener.
     */
    private boolean shareEnabled;
    Article article;

    /**
     * Latest title the page reported, stored even when a fixed appTitle owns the title bar.
     */
    String pageTitle;

    /**
     * Filled in initData; only its "url" and "_app_title" keys are read here.
     */
    Map<String, String> params = null;

    @Override
    public void initIntent() {
        url = getIntent().getStringExtra("value");
        shareEnabled = getIntent().getBooleanExtra("b", false);
        // An Article wins over the plain extra: its detail URL replaces url and sharing is
        // enabled.
        article = (Article) getIntent().getSerializableExtra("map");
        if (article != null) {
            shareEnabled = true;
            url = article.getArticleDetailURL();
        }
    }

    @Override
    public void initData() {
        if (url != null && url.toLowerCase().startsWith("http://127.0.0.1/")) {
            params = UrlParams.parseUrlParams(url);
        } else {
            params = new HashMap<>();
            params.put("url", url);
        }

        // A non-null appTitle fixes the bar text, and onReceivedTitle then leaves the bar alone.
        appTitle = params.get("_app_title");
        if (appTitle != null) {
            titleLayout.setMidText(appTitle);
        }

        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.addJavascriptInterface(new JsBridge(), "ncp");
        // Loads the resolved address, not the original one, with common parameters appended.
        webView.loadUrl(ApiClient.appendCommonParams(params.get("url")));
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug(params.get("url") + "appTitle:" + appTitle);
        }

        webView.setWebViewClient(new BaseWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url,
                                       String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
                pageTitle = title;
                // Page titles fill the bar only when no fixed title was given.
                if (appTitle == null) {
                    titleLayout.setMidText("" + title);
                }
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new BaseBackClickListener(this));
        // Without sharing, no right icon or listener is set.
        if (shareEnabled) {
            titleLayout.setRightImage(R.drawable.app_icon_black_share);
            titleLayout.setOnRightImageViewClickListener(new BaseShareClickListener(this));
        }
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.header_title);
        webView = (WebView) getView(R.id.webView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks web history first and closes the screen only when none remains; returning
        // true consumes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();//返回上一页面
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.web_base_layout);
    }

    /**
     * Registered as "ncp" in initData; each annotated method is callable from page scripts.
     */
    public class JsBridge {

        //@JavascriptInterface 用来注册js方法
        @JavascriptInterface
        public void changeCellphone() {
            MbbAplication.getApp().logout();
            IntentHelper.startActivityNewTask(ActivityStackManager.getInstance().getTopActivity(), LoginActivity.class);
        }

        //方法中的参数是通过js发送过来的
        @JavascriptInterface
        public void showUser(String userid) {
            // Compares against the current user's id as a string, so tapping one's own id does
            // nothing.
            if (userid.equals("" + MbbAplication.getApp().getCurrentUser().getUserId())) {
                return;
            }
            IntentHelper.startActivityFromContextWithString(context, userid, MyInfoActivity.class);
        }

        @JavascriptInterface
        public void appLogout() {
            // Same steps as changeCellphone: log out, then open login in a new task from the top
            // activity.
            MbbAplication.getApp().logout();
            IntentHelper.startActivityNewTask(ActivityStackManager.getInstance().getTopActivity(), LoginActivity.class);
        }

    }
}
