/*
 * Shows an article's detail page in a WebView under a title bar. setContentView reads the Article
 * and the "isboolean" flag from the intent and picks the layout. It must run first, because
 * initView and initData use the lateinit article. initView binds the views, configures and loads
 * the WebView, and may add a share button. initData requests the article by id through
 * PlatformApi. On destroy the page is blanked and the shared WebView cache is cleared.
 */
package com.jalnetia.app.moudle.circle

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import app.http.PlatformApi
import com.app.core.web.cache.WebViewCache
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.index.Article
import com.obratra.baselib.view.QTitleLayout

abstract class BaseArticleActivity : BaseColorActivity() {
    lateinit var qTitleLayout: QTitleLayout
    lateinit var webView: WebView
    lateinit var article: Article
    /**
     * False selects the notification layout and allows the share button; true selects the article
     * layout and never shows it.
     */
    protected var isBoolean: Boolean = false

    override fun initIntent() {}

    override fun initData() {
        PlatformApi.getArticle(article.articleId.toString(), ArticleCallback())
    }

    override fun initListener() {
        qTitleLayout.setOnLeftImageViewClickListener(FinishBackListener(this))
    }

    override fun initView() {
        qTitleLayout = getView(R.id.qTitleLayout)
        qTitleLayout.setMidText(article.title)
        webView = getView(R.id.webView)
        // Mixed content mode exists only from API 21; compatibility mode lets an https page load
        // some http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setPluginState(WebSettings.PluginState.ON)
        // LOAD_NO_CACHE makes each load fetch the page from the network instead of reusing cached
        // copies.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.loadUrl(article.articleDetailURL)
        if (!isBoolean) {
            // The type comparison ignores case, so "merchants_recruit" also gets the share icon.
            if (article.getArticleType().equals("MERCHANTS_RECRUIT", ignoreCase = true)) {
                qTitleLayout.setRightImage(R.drawable.app_icon_black_share)
                qTitleLayout.setOnRightImageViewClickListener(ArticleShareClickListener(this))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empty data replaces the current page before the shared cache is cleared.
        webView.loadData("", "", "")
        WebViewCache.clear()
    }

    override fun setContentView() {
        article = intent.getSerializableExtra("map") as Article
        isBoolean = intent.getBooleanExtra("isboolean", false)
        if (!isBoolean) {
            setContentView(R.layout.activity_circlenoti_layout)
        } else {
            setContentView(R.layout.activity_article_layout)
        }
    }

}
