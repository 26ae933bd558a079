/*
 * Builds a stock-record filter from three inputs: a product spec chosen on another screen, a date
 * range picked on a calendar, and tag views for stock-in reasons, stock-out reasons and stock
 * status. initView limits the calendar. initData requests the reason lists from the server, and
 * its callback calls showReasons to build the tags. Listener classes receive this activity and
 * read or change its public fields, such as the selected lists, the dates and the product spec.
 */
package com.jalnetia.app.moudle.order

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.agent.Product
import com.jalnetia.app.model.order.InventoryRecordTypeData
import com.jalnetia.app.model.user.Common
import com.obratra.baselib.view.DensityUtils
import com.obratra.baselib.view.ViewVisibilityUtils
import com.obratra.baselib.view.calendar.SelectorDecorator
import kotlinx.android.synthetic.main.activity_stockfilter_layout.*
import app.http.PlatformApi
import java.util.Calendar
import kotlin.jvm.internal.Ref

class StockBillFilterActivity : BaseColorActivity() {
    var selectedProductSpec: Product.ProductSpec? = null
    var stockType = 0
    var selectedInReasons: MutableList<Common> = ArrayList()
    var selectedOutReasons: MutableList<Common> = ArrayList()
    var selectedDate: String? = null
    var startTime: String? = null
    var endTime: String? = null

    override fun initIntent() {}

    override fun setContentView() {
        setContentView(R.layout.activity_stockfilter_layout)
    }

    override fun initView() {
        // Decorators are removed before one SelectorDecorator is added, so calling initView again
        // does not stack them.
        calendarview.removeDecorators()
        val calendar = Calendar.getInstance()
        // Selectable dates run from January 1, 2016 (Calendar months start at 0) up to the moment
        // the screen is set up.
        calendar.set(Calendar.YEAR, 2016)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendarview.state().edit().setMinimumDate(calendar.time).commit()
        calendarview.state().edit().setMaximumDate(Calendar.getInstance().time).commit()
        calendarview.addDecorator(
                SelectorDecorator(
                        context))
    }

    override fun initData() {
        loadReasons()
    }

    override fun initListener() {
        qTitleLayout.setOnLeftImageViewClickListener(StockBillFilterBackListener(this))
        rl_select.setOnClickListener(SelectProductClickListener(this))
        tv_startime.setOnClickListener(FilterStockCalendarClickListener(this))
        tv_endtime.setOnClickListener(FilterStockClickListener(this))
        calendarview.setOnDateChangedListener(FilterStockDateSelectListener(this))
        tv_clear.setOnClickListener(StockBillFilterResetListener(this))
        sure.setOnClickListener(StockBillFilterDateClickListener(this))
        im_delete.setOnClickListener(StockBillFilterClearClickListener(this))
        tv_sure.setOnClickListener(StockBillSearchClickListener(this))
    }

    fun slideInView(view: View) {
        val slide_in = AnimationUtils.loadAnimation(context, R.anim.push_up)
        view.startAnimation(slide_in)
    }

    /**
     * Unlike slideInView, this attaches StockBillFilterAnimationListener. Attaching it after
     * startAnimation still works, because animation frames run later on the UI thread.
     */
    fun slideOutView(view: View) {
        val slide_in = AnimationUtils.loadAnimation(context, R.anim.push_down)
        view.startAnimation(slide_in)
        slide_in.setAnimationListener(StockBillFilterAnimationListener(this))
    }

    private fun loadReasons() {
        PlatformApi.getInventoryReasons(InventoryRecordTypeCallback(this))
    }

    fun showReasons(reasons: InventoryRecordTypeData?) {
        // When the current user's system config requires united inventory, the package-taking
        // section is hidden and a second stock-status option is added below.
        val unitedInventoryNeeded = MbbAplication.getAppContext().currentUser.systemConfig.isUnitedInventoryNeeded
        if (unitedInventoryNeeded) {
            ViewVisibilityUtils.gone(ll_takepackage)
        }
        // All three containers are cleared first, so a repeated call rebuilds the tags instead of
        // adding duplicates.
        stockStatus_fl.removeAllViews()
        fl_in_stock.removeAllViews()
        fl_out_stock.removeAllViews()
        // Every tag shares this one params object: 105 by 27 dp, converted to pixels.
        val params = ViewGroup.LayoutParams(
                DensityUtils.dip2px(context, 105),
                DensityUtils.dip2px(context, 27))
        // reasons is nullable, but its lists are force-unwrapped, so null data or a null list
        // throws here.
        for (reason in reasons?.warehouseInReasons!!) {
            fl_in_stock.addView(createReasonView(params, selectedInReasons, reason))
        }
        for (reason in reasons?.warehouseExReasons!!) {
            fl_out_stock.addView(createReasonView(params, selectedInReasons, reason))
        }
        // Stock-status options are built locally rather than loaded: PHYSICAL is always added, and
        // UNITED only with united inventory.
        val commons: MutableList<Common> = ArrayList()
        commons.add(Common(1, "PHYSICAL", "实物库存"))
        if (unitedInventoryNeeded) commons.add(Common(2, "UNITED", "虚拟库存"))
        for (reason in commons) {
            stockStatus_fl.addView(createReasonView(params, selectedOutReasons, reason))
        }
    }

    private fun createReasonView(params: ViewGroup.LayoutParams,
                                 selectedList: MutableList<Common>, reason: Common): TextView {
        // The TextView is wrapped in a Ref.ObjectRef, so the click listener gets a holder of this
        // same view along with its selection list and reason.
        val holder: Ref.ObjectRef<TextView> = Ref.ObjectRef()
        holder.element = TextView(context)
        holder.element.setText(reason.getText())
        holder.element.setTextSize(10f)
        holder.element.setGravity(Gravity.CENTER)
        holder.element.setBackgroundResource(R.drawable.app_radius_b_border_w_bg)
        holder.element.setTextColor(this.resources.getColor(
                R.color.app_normal_font_color))
        holder.element.setLayoutParams(params)
        holder.element.setOnClickListener(FilterToggleClickListener(this, selectedList, reason, holder))
        return holder.element
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 201 为选择商品规格的请求码
        if (requestCode == 201 && resultCode == RESULT_OK) {
            selectedProductSpec = data?.getSerializableExtra("data") as Product.ProductSpec
            ViewVisibilityUtils.gone(tv_good)
            ViewVisibilityUtils.gone(im_right)
            ViewVisibilityUtils.visible(im_delete)
            ViewVisibilityUtils.visible(ll_product)
            tv_productName.setText(selectedProductSpec?.size)
        }
    }
}
