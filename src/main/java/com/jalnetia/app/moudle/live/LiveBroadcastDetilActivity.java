/*
 * Shows one live broadcast as a web page inside a WebView, with a title bar whose left button
 * closes the screen and whose right button shares it. initIntent reads the page URL, initView
 * finds the title bar and WebView, and initData configures and loads the WebView, so initData
 * relies on both having run first. Page titles reported by the WebView are copied into the
 * activity title, the title bar and the title field. ShareClickListener then reads that field
 * together with url.
 */
package com.jalnetia.app.moudle.live;

import com.jalnetia.app.moudle.webview.BaseWebViewClient;

import android.os.Build;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

public class LiveBroadcastDetilActivity extends BaseColorActivity {

    private QTitleLayout titleLayout;
    private WebView webView;
    /**
     * Page URL from the intent's "value" extra; it is loaded by initData and reused as the share
     * link.
     */
    String url;
    /**
     * Last page title reported by the WebView; it stays null until the first onReceivedTitle call.
     */
    String title;

    @Override
    public void initData() {
        if (Build.VERSION.SDK_INT >= 21) {
            // Insecure scripts are blocked in secure pages; insecure images still load.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        //启用 DOM 存储
        webView.getSettings().setDomStorageEnabled(true);
        //设置不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.loadUrl(url);
        webView.setWebViewClient(new BaseWebViewClient(this));
        // The alert, confirm, prompt and progress overrides only delegate to WebChromeClient;
        // onReceivedTitle is the one that adds behaviour.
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

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
                LiveBroadcastDetilActivity.this.title=title;
                // Appending an empty string turns a null title into the text "null" rather than
                // passing null.
                titleLayout.setMidText(title+"");
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    public void initIntent() {
        url = getIntent().getStringExtra("value");
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new BackClickListener(this));
        titleLayout.setOnRightImageViewClickListener(new ShareClickListener(this));
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.header_title);
        webView = (WebView) getView(R.id.webView);
        titleLayout.setRightImage(R.drawable.app_icon_search_title_black);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.loadData("", "", "");

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.web_base_layout);
    }

}
