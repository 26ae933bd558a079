/*
 * Deprecated activity that shows a web page whose address comes from the "value" intent extra.
 * initView finds the title bar and WebView, initIntent reads the address, initData configures and
 * loads the page, and initListener wires the back arrow. initData and initListener rely on the
 * fields that initView fills. Titles reported by the page are copied into the title bar.
 */
package com.jalnetia.app.moudle.webview;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;

import app.http.ApiClient;

@Deprecated
public class ActivityWebview extends BaseActivity {

    private WebView webView;

    private String url;

    private QTitleLayout titleLayout;

    @Override
    public void initIntent() {
        // Null when the extra is absent.
        url = getIntent().getStringExtra("value");
    }

    @Override
    public void initData() {
        // JavaScript is turned on and the cache is bypassed, so each load fetches the page from
        // the network.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // ApiClient appends the common request parameters before the page loads.
        webView.loadUrl(ApiClient.appendCommonParams(url));
        webView.setWebViewClient(new BaseWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                // These JavaScript dialog and progress overrides only defer to the default
                // WebChromeClient behaviour.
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
                ActivityWebview.this.setTitle(title);
                // Concatenating with "" means a null title shows as the text "null".
                titleLayout.setMidText("" + title);
                super.onReceivedTitle(view, title);
            }

        });
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new ActivityBackClickListener(this));
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.header_title);
        webView = (WebView) getView(R.id.webView);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.web_base_layout);
    }

}
