/*
 * Shows a product's detail page in a WebView, with title-bar back and share buttons, a retry
 * button and a bottom buy bar. initIntent reads the product from the intent. initView binds the
 * views and drops the share text when offline payment is on, and initData configures the web view
 * and loads the page. Page events go to GoodsDetailWebViewClient, and taps go to the listener
 * classes, which read the product and the views through this activity's fields.
 */
package com.jalnetia.app.moudle.good;

import android.os.Build;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.QTitleLayout;

import app.http.ApiClient;

@Deprecated
public class GoodsDetailActivity extends BaseActivity {

    QTitleLayout titleView;
    WebView webView;
    RelativeLayout loadFailLayout;
    ImageView retryButton;
    Product product;
    private RelativeLayout bottomLayout;

    @Override
    public void initData() {
        // setMixedContentMode exists from API 21, so older devices skip it; where available, insecure
        // scripts are blocked and insecure images still load.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // JavaScript is turned on and caching is turned off, so each open fetches the page fresh.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // This depends on product having been set by initIntent. The app's shared query parameters
        // are added to the detail URL before it loads.
        webView.loadUrl(ApiClient.appendCommonParams(product.getProductDetailURL()));
        webView.setWebViewClient(new GoodsDetailWebViewClient(this));
        // Each override only calls the default WebChromeClient behaviour, so alerts, confirms,
        // prompts, progress and titles act as they do in a plain WebView.
        webView.setWebChromeClient(new WebChromeClient(){
            //Android alert()
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            //Android confirm()
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            //Android prompt()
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
                super.onReceivedTitle(view, title);
            }
        });
    }

    private int position;

    @Override
    public void initIntent() {
        position = getIntent().getIntExtra("position", 1);
        // The product arrives as a Serializable extra, and initData and the click listeners read
        // it from this field.
        product = (Product) getIntent().getSerializableExtra("object");

    }

    @Override
    public void initListener() {
        retryButton.setOnClickListener(new ProductDetailClickListener(this));
        titleView.setOnLeftImageViewClickListener(new ProductDetailBackListener(this));
        titleView.setOnRightImageViewClickListener(new GoodsDetailShareListener(this));
        bottomLayout.setOnClickListener(new BuyClickListener(this));
    }

    @Override
    public void initView() {
        titleView = (QTitleLayout) getView(R.id.titleView);
        webView = (WebView) getView(R.id.webView);
        retryButton = (ImageView) getView(R.id.iv_again);
        loadFailLayout = (RelativeLayout) getView(R.id.rl_loadfail);

        bottomLayout = (RelativeLayout) getView(R.id.rl_bottom);
        // With offline payment on, the share text is cleared, and GoodsDetailShareListener also
        // ignores taps in that mode.
        if( MbbAplication.getApp().getCurrentUser().getSystemConfig().isOfflinePayment() ){
            titleView.clearRightText();
        }
    }

    boolean loaded = true;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_productdetail_layout);
    }


}
