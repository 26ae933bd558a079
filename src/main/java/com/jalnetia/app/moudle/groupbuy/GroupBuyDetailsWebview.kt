/*
 * Shows a group-buy detail page in a WebView. initIntent reads the GroupBuyActivityBean that the
 * url getter and initView then use. The url is built from the user's configured base address, the
 * promotion ids, the share token and the stored token. The page calls ncp.shareGroupBuy, which
 * posts GroupBuyDetailsLoader to the UI thread, and share callbacks reach the private
 * loadPromotion through startLoad. The back key walks WebView history before it finishes the
 * activity.
 */
package com.jalnetia.app.moudle.groupbuy

import android.annotation.SuppressLint
import android.os.Build
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import app.resources.id.ResourceIds
import app.http.PlatformApi
import app.util.DialogUtil
import app.util.LogUtils
import app.util.PrefsHelper
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean
import com.obratra.baselib.view.QTitleLayout

class GroupBuyDetailsWebview : BaseColorActivity() {
    /**
     * Set in initIntent; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var item: GroupBuyActivityBean

    /**
     * The transparent dialog is shown before the share request starts.
     * GroupBuyDetailsShareCallback gets both this activity and the bean.
     */
    private fun loadPromotion(bean: GroupBuyActivityBean) {
        DialogUtil.showTransparentDialog(context)
        PlatformApi.getGroupBuyShare(bean.promotionId, bean.promotionItemId, GroupBuyDetailsShareCallback(this@GroupBuyDetailsWebview, bean))
    }

    override fun initIntent() {
        // If the extra is missing or has another type, the cast throws.
        item = intent.getSerializableExtra("item") as GroupBuyActivityBean
    }

    override fun setContentView() {
        setContentView(R.layout.activity_group_buy_details_webview)
    }


    override fun initListener() {
        findViewById<QTitleLayout>(ResourceIds.titleView).setOnLeftImageViewClickListener(GroupBuyDetailsBackListener(this))
    }

    override fun initData() {
    }


    /**
     * The base address is appended unchanged, so it must already end with a query separator. With
     * promotionId 7 and promotionItemId 3, the result is base +
     * "promotionId=7&promotionItemId=3&shareToken=…&token=…". The token comes from preferences and
     * defaults to empty.
     */
    val url: String?
        get() {
            return if (item != null) {
                StringBuilder().append(MbbAplication.getAppContext().currentUser?.systemConfig?.groupActivityDetailUrl).append("promotionId=").append(item!!.promotionId).append("&promotionItemId=").append(item!!.promotionItemId).append("&shareToken=").append(MbbAplication.getAppContext().currentUser.shareToken).append("&").append("token=").append(PrefsHelper.getString2("token", "")).toString()
            } else null
        }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView() {
        findViewById<WebView>(ResourceIds.web_groupbuy_details).settings.javaScriptEnabled = true//执行javascript代码
        findViewById<WebView>(ResourceIds.web_groupbuy_details).settings.domStorageEnabled = true//h5本地缓存
        findViewById<WebView>(ResourceIds.web_groupbuy_details).settings.cacheMode = WebSettings.LOAD_NO_CACHE//从网络获取数据
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from Lollipop on, so older devices skip this setting.
            findViewById<WebView>(ResourceIds.web_groupbuy_details).settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // The interface is registered before loadUrl, so scripts on the first loaded page can
        // already see ncp.
        findViewById<WebView>(ResourceIds.web_groupbuy_details).addJavascriptInterface(JsBridge(), "ncp")
        findViewById<WebView>(ResourceIds.web_groupbuy_details).loadUrl(url)
        if (LogUtils.isDebugEnabled()) LogUtils.logDebug(url)
        findViewById<WebView>(ResourceIds.web_groupbuy_details).webViewClient = GroupBuyDetailsWebViewClient(this)
        findViewById<WebView>(ResourceIds.web_groupbuy_details).setWebChromeClient(object : WebChromeClient() {
            // The page title is copied into both the activity title and the title bar.
            override fun onReceivedTitle(view: WebView, title: String) {
                setTitle(title)
                findViewById<QTitleLayout>(ResourceIds.titleView).setMidText("" + title)
                super.onReceivedTitle(view, title)
            }
        })
    }


    /**
     * JavascriptInterface methods run off the main thread, so shareGroupBuy hands its work to
     * runOnUiThread.
     */
    inner class JsBridge {
        @JvmField val webview = this@GroupBuyDetailsWebview

        @JavascriptInterface
        fun shareGroupBuy() {
            runOnUiThread(GroupBuyDetailsLoader(this))
        }
    }

    /**
     * Back is consumed either way. It steps back in the page history while there is any, and
     * otherwise closes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (findViewById<WebView>(ResourceIds.web_groupbuy_details).canGoBack()) {
                findViewById<WebView>(ResourceIds.web_groupbuy_details).goBack()
            } else
                finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        // Lets the share callbacks start loading the promotion.
        @JvmStatic
        fun startLoad(d: GroupBuyDetailsWebview, bean: GroupBuyActivityBean) {
            d.loadPromotion(bean)
        }
    }

}
