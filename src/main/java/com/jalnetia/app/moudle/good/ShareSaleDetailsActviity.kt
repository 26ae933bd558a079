/*
 * Shows a product's detail page in a WebView, using the Product passed in the launching intent.
 * Page script can open the product's document screen through a bridge registered under the name
 * "ncp". The bottom button is made visible only when the user's system config enables the mini
 * mall. That button and the title's back button are wired to listener classes that receive this
 * activity.
 */
package com.jalnetia.app.moudle.good

import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.agent.Product
import com.obratra.baselib.view.QTitleLayout
import com.obratra.baselib.view.ViewVisibilityUtils
import app.util.AppUtils
import app.util.IntentHelper
import app.util.LogUtils

/**
 * 分销详情页
 */
class ShareSaleDetailsActviity : BaseColorActivity() {
    /**
     * Read from the "position" extra, with 1 as the default when the extra is absent.
     */
    private var position: Int = 0
    /**
     * Must be set by initIntent before initView loads its productDetailURL. A missing "object"
     * extra, or one that is not a Product, makes the cast throw.
     */
    lateinit var product: Product
    private var loaded: Boolean = true

    inner class ProductDocBridge {
        @JavascriptInterface
        fun onProductDoc(productId: String) {
            // Called from page JavaScript with a product id, which is passed on as the string
            // extra of the activity it starts.
            IntentHelper.startActivityWithString(context, productId, NewCentralWordActivity::class.java)
        }
    }

    override fun initData() {
        val systemCofig = AppUtils.getUserSystemConfig()
        if (systemCofig.isMiniMallEnabled) {
            ViewVisibilityUtils.show(findViewById<View>(R.id.tv_bottom) as TextView)
        }
    }

    override fun initIntent() {
        val intent = intent
        position = intent.getIntExtra("position", 1)
        product = intent.getSerializableExtra("object") as Product
    }

    override fun initListener() {
        (findViewById<View>(R.id.titleView) as QTitleLayout).setOnLeftImageViewClickListener(ShareSaleBackClickListener(this))
        val button = findViewById<View>(R.id.tv_bottom) as TextView
        button.setOnClickListener(ShareSaleClickListener(this))
    }

    override fun initView() {
        val webSettings = (findViewById<View>(R.id.webView) as WebView).settings
        webSettings.javaScriptEnabled = true

        (findViewById<View>(R.id.webView) as WebView).settings.domStorageEnabled = true

        (findViewById<View>(R.id.webView) as WebView).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The mixed-content setting exists only from API 21 onward, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            (findViewById<View>(R.id.webView) as WebView).settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        (findViewById<View>(R.id.webView) as WebView).addJavascriptInterface(ProductDocBridge(), "ncp")
        (findViewById<View>(R.id.webView) as WebView).loadUrl(product.productDetailURL)
        // The detail URL is written to the log only when debug logging is enabled.
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug(product.productDetailURL)
        }
        (findViewById<View>(R.id.webView) as WebView).webViewClient = ShareSaleWebViewClient(this)
        (findViewById<View>(R.id.webView) as WebView).webChromeClient = object : WebChromeClient() {
        }

    }

    override fun setContentView() {
        setContentView(R.layout.activity_share_sale_details_actviity)
    }
}
