/*
 * Shows an Article passed in the intent: its title, its formatted creation time, and its detail
 * page in a WebView with JavaScript and DOM storage on and caching off.
 */
package com.jalnetia.app.moudle.webview

import android.os.Build
import android.webkit.WebSettings
import app.util.AppUtils
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.index.Article
import kotlinx.android.synthetic.main.activity_new_agreement_web.*

class NewAgreementWebActivity : BaseColorActivity() {

    // initIntent must set this before initData reads it. Because it is lateinit, reading it
    // earlier throws.
    internal lateinit var item: Article
    override fun setContentView() {
        setContentView(R.layout.activity_new_agreement_web)
    }

    override fun initData() {
        tv_title.text = item.title
        tv_time.text = AppUtils.formatDateTime(item.createTime)
        webView.loadUrl(item.articleDetailURL)

    }

    override fun initIntent() {
        // A missing or non-Article map extra makes this cast throw.
        item = intent.getSerializableExtra("map") as Article
    }

    override fun initListener() {
        title_layout.setOnLeftImageViewClickListener(AgreementBackClickListener(this))
    }

    override fun initView() {
        //设置支持javascript
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Pages are always loaded from the network instead of the cache.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // mixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks HTTP scripts inside HTTPS pages; HTTP images still load.
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }
}
