/*
 * Shows a supplier's storefront under a transparent toolbar: the store header is requested first,
 * and a paged product list is loaded for one of two tabs. Separate listener and callback classes
 * drive the screen through the companion's static methods. The product adapter is lateinit and is
 * created only in setupRecyclerView, so getAdapter, reloadProducts and switchTab need it to have
 * run first. The current list size doubles as the paging offset, which is why every tab switch
 * empties the list before loading.
 */
package com.jalnetia.app.moudle.good

import android.graphics.Color
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseActivity
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.good.StoreInfo
import com.obratra.baselib.view.CircleImageView
import com.obratra.baselib.view.DensityUtils
import com.obratra.baselib.view.ViewVisibilityUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bumptech.glide.Glide
import app.http.PlatformApi
import app.util.AppUtils
import app.util.DialogUtil

/**
 * 商家店铺界面（顶部透明）
 */

class SupplierStoreActivity : BaseActivity() {

    private lateinit var adapter: ProductAdapter
    /**
     * Declared height in pixels of the header background, read from its layout params in initView.
     * It is the layout value rather than a measured one, so match_parent or wrap_content would
     * appear as their negative constants.
     */
    internal var imageHeight: Int = 0
    /**
     * 0 loads products with status "AUDITED" and any other value loads "TIMING_START"; only
     * selectTab changes it.
     */
    private var tabIndex = 0
    private var productNum: Int = 0
    var isScrollEnabled = true

    fun getTab(): Int {
        return tabIndex
    }


    override fun setContentView() {
        setColor(R.color.transparent)
        setContentView(R.layout.activity_supplierstore_layout)
        val toolBar = findViewById<View>(R.id.toolbar) as Toolbar
        val params = toolBar.getLayoutParams() as FrameLayout.LayoutParams
        // Moves the toolbar down by the status-bar height so its content sits below the status bar
        // under the transparent window color.
        params.topMargin = DensityUtils.getStatusBarHeight(this)
        (findViewById<View>(R.id.toolbar) as Toolbar).setLayoutParams(params)
        (findViewById<View>(R.id.toolbar) as Toolbar).setBackgroundColor(Color.TRANSPARENT)//透明
    }

    override fun initData() {
        // Only the store header is requested here; the product list waits until setupRecyclerView
        // is reached.
        loadStoreInfo()
    }

    override fun initIntent() {

    }

    override fun initListener() {
        (findViewById<View>(R.id.left_img) as ImageView).setOnClickListener(SupplierStoreBackClickListener(this))
        (findViewById<View>(R.id.btn_get_rp) as TextView).setOnClickListener(SupplierStoreRedPacketListener(this))
        (findViewById<View>(R.id.iv_right_search) as ImageView).setOnClickListener(SupplierStoreSearchListener(this))
        (findViewById<View>(R.id.tv_supplier_intro) as TextView).setOnClickListener(NoOpClickListener.INSTANCE)
        (findViewById<View>(R.id.layout_ing_sell) as RelativeLayout).setOnClickListener(SupplierStoreTabZeroClickListener(this))
        (findViewById<View>(R.id.layout_about_sell) as RelativeLayout).setOnClickListener(SupplierStoreTabOneClickListener(this))

        val sv = findViewById<View>(R.id.scrollView) as NestedScrollView
        sv.setOnScrollChangeListener(ScrollLogListener.INSTANCE)
        (findViewById<View>(R.id.smartrefresh) as SmartRefreshLayout).setOnMultiPurposeListener(SupplierStoreRefreshListener(this))

    }

    override fun initView() {
        val imgBg = findViewById<View>(R.id.bg) as ImageView
        imageHeight = imgBg.layoutParams.height
        // The red-packet button is hidden when offline payment is unavailable; otherwise it keeps
        // the visibility from the layout.
        if (!AppUtils.canOfflinePay()) {
            ViewVisibilityUtils.hide(findViewById<View>(R.id.btn_get_rp) as TextView)
        }
    }

    private fun loadStoreInfo() {
        PlatformApi.getStoreHeader(SupplierStoreRequestCallback(this))
    }

    /**
     * Turning off nested scrolling makes the list scroll as part of the outer NestedScrollView
     * instead of on its own.
     */
    private fun setupRecyclerView() {
        (findViewById<View>(R.id.lv_all) as RecyclerView).isNestedScrollingEnabled = false

        // Each call replaces the adapter, so the load that follows takes its offset from the new
        // adapter's product list.
        adapter = ProductAdapter(this)
        (findViewById<View>(R.id.lv_all) as RecyclerView).layoutManager = LinearLayoutManager(this)
        (findViewById<View>(R.id.lv_all) as RecyclerView).adapter = adapter


        loadProducts()
    }

    /**
     * Static entry points through which the listener and callback classes reach this activity's
     * private fields and methods.
     */
    companion object {

        @JvmStatic fun getAdapter(activity: SupplierStoreActivity): ProductAdapter {
            return activity.adapter
        }

        @JvmStatic fun reloadProducts(activity: SupplierStoreActivity) {
            activity.loadProducts()
        }

        @JvmStatic fun reloadStoreInfo(activity: SupplierStoreActivity) {
            activity.loadStoreInfo()
        }

        @JvmStatic fun rebuildList(activity: SupplierStoreActivity) {
            activity.setupRecyclerView()
        }

        @JvmStatic fun showStoreInfo(activity: SupplierStoreActivity, currentStoreInfo: StoreInfo) {
            activity.bindStoreInfo(currentStoreInfo)
        }

        @JvmStatic fun switchTab(activity: SupplierStoreActivity, index: Int) {
            activity.selectTab(index)
        }

        @JvmStatic fun setProductNum(supplierStoreActivity: SupplierStoreActivity, saleProductNum: Int) {
            supplierStoreActivity.productNum = saleProductNum
        }
    }

    private fun loadProducts() {
        // The offset is the number of products already loaded, so repeated calls page forward; for
        // example, with 20 loaded the next request starts at 20. selectTab clears the list so a
        // new tab restarts at 0.
        PlatformApi.getStoreProductsByStatus(adapter.products.size, if (tabIndex == 0) "AUDITED" else "TIMING_START", SupplierStoreCallback(this))
    }

    private fun bindStoreInfo(currentStoreInfo: StoreInfo) {
        // The error drawable is set on the request before into(), so it is used if the shop image
        // fails to load.
        val request = Glide.with(this).load(currentStoreInfo.shopImage)
        request.error(R.drawable.default_app)
        request.into(findViewById<View>(R.id.iv_supplier_photo) as CircleImageView)
        (findViewById<View>(R.id.tv_supplier_name) as TextView).text = currentStoreInfo.shopName
        val systemConfig = MbbAplication.getAppContext().currentUser.systemConfig
        // The sale amount text is filled in either way; the config flag only decides whether the
        // amount and its label are visible.
        if (!systemConfig.isSupplierStoreShowSaleAmount) {
            ViewVisibilityUtils.hide(findViewById<View>(R.id.tv_money_value) as TextView)
            ViewVisibilityUtils.hide(findViewById<View>(R.id.tv_money) as TextView)
            (findViewById<View>(R.id.tv_money_value) as TextView).text = "¥" + AppUtils.formatYuan(currentStoreInfo.totalSaleAmount)
        } else {
            ViewVisibilityUtils.show(findViewById<View>(R.id.tv_money_value) as TextView)
            ViewVisibilityUtils.show(findViewById<View>(R.id.tv_money) as TextView)
            (findViewById<View>(R.id.tv_money_value) as TextView).text = "¥" + AppUtils.formatYuan(currentStoreInfo.totalSaleAmount)
        }

        // The second tab appears only when the store has timed-start products. The first tab's
        // label shows the on-sale count, for example "全部(12)".
        showSaleButton(currentStoreInfo.timingStartProductNum > 0)
        (findViewById<View>(R.id.ayout_ing_sell_tv) as TextView).text = "全部(" + currentStoreInfo.saleProductNum + ")"
        (findViewById<View>(R.id.iv_right_chat) as ImageView).setOnClickListener(SupplierStoreChatClickListener(currentStoreInfo, this))
        (findViewById<View>(R.id.tv_supplier_intro) as TextView).setOnClickListener(NoOpClickListener.INSTANCE)
    }

    /**
     * Highlights the chosen tab in the app color and dims the other. It then clears the list so
     * the next load starts at offset 0, shows a transparent dialog and requests that tab's
     * products.
     */
    private fun selectTab(index: Int) {
        if (index == 0) {
            (findViewById<View>(R.id.ayout_ing_sell_tv) as TextView).setTextColor(resources.getColor(R.color.app_color))
            (findViewById<View>(R.id.ayout_ing_sell_line) as View).setBackgroundColor(resources.getColor(R.color.app_color))
            (findViewById<View>(R.id.layout_about_sell_tv) as TextView).setTextColor(resources.getColor(R.color.normal_text_color))
            (findViewById<View>(R.id.layout_about_sell_line) as View).setBackgroundColor(resources.getColor(R.color.normal_text_color))
        } else {
            (findViewById<View>(R.id.layout_about_sell_tv) as TextView).setTextColor(resources.getColor(R.color.app_color))
            (findViewById<View>(R.id.layout_about_sell_line) as View).setBackgroundColor(resources.getColor(R.color.app_color))
            (findViewById<View>(R.id.ayout_ing_sell_tv) as TextView).setTextColor(resources.getColor(R.color.normal_text_color))
            (findViewById<View>(R.id.ayout_ing_sell_line) as View).setBackgroundColor(resources.getColor(R.color.normal_text_color))
        }

        tabIndex = index
        adapter.products.clear()

        DialogUtil.showTransparentDialog(this)
        loadProducts()
    }

    /**
     * INVISIBLE rather than GONE keeps the tab's space in the row, so hiding the second tab does
     * not move the first.
     */
    private fun showSaleButton(isShow: Boolean) {
        (findViewById<View>(R.id.layout_about_sell) as RelativeLayout).setVisibility(View.INVISIBLE)
        if (isShow) {
            (findViewById<View>(R.id.layout_about_sell) as RelativeLayout).setVisibility(View.VISIBLE)
        }
    }
}
