/*
 * Shows a full-screen red-packet dialog that the back key or an outside touch cannot dismiss. Its
 * layout is inflated and bound once at construction. The close and get buttons get listeners that
 * receive this dialog, and getHostActivity and getRedPacket give code holding the dialog access to
 * its state. showRedPacket fills the views for either one packet or several, and startCountdown
 * sends a claim request whose callback also holds the dialog.
 */
package com.jalnetia.app.moudle.redpacket

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.model.redpacket.UnclaimedRp
import com.obratra.baselib.view.ViewVisibilityUtils
import app.http.PlatformApi
import app.util.AppUtils

/**
 * 未领取红包弹框
 */
class UnclaimedRpDialog(private val context: Activity) : Dialog(context, R.style.Theme_Light_FullScreenDialogAct) {

    lateinit var title: TextView
    lateinit var num: TextView
    lateinit var currency: TextView
    lateinit var unit: TextView
    lateinit var describe: TextView
    lateinit var getButton: ImageView
    lateinit var condition: TextView
    lateinit var validity: TextView
    lateinit var closeButton: ImageView

    /**
     * Set only by showRedPacket, and true when the total is above 1.
     */
    var isMultiple = false
        private set
    /**
     * Stays null until showRedPacket runs, and is stored even when several packets are shown.
     */
    private var redPacket: UnclaimedRp.RedPacket? = null

    fun getHostActivity(): Activity {
        return context
    }

    fun getRedPacket(): UnclaimedRp.RedPacket? {
        return redPacket
    }

    init {
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The layout is inflated with no parent, so WRAP_CONTENT layout params are passed
        // explicitly to setContentView.
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_red_packet, null)
        setContentView(contentView, layoutParams)
        // Every lateinit view is assigned here, so showRedPacket must run after construction or it
        // throws.
        bindViews(contentView)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun bindViews(contentView: View) {
        title = contentView.findViewById(R.id.tv_rp_title)
        num = contentView.findViewById(R.id.tv_num)
        currency = contentView.findViewById(R.id.tv_currency)
        unit = contentView.findViewById(R.id.tv_unit)
        describe = contentView.findViewById(R.id.tv_rp_describe)
        getButton = contentView.findViewById(R.id.btn_get)
        condition = contentView.findViewById(R.id.tv_rp_condition)
        validity = contentView.findViewById(R.id.tv_rp_date_or)
        closeButton = contentView.findViewById(R.id.btn_re_close)
        closeButton.setOnClickListener(ShareDismissClickListener(this))
        getButton.setOnClickListener(UnclaimedRedPacketClickListener(this))
    }

    fun startCountdown(l: Long?) {
        // Passes l, which may be null, both to claimRedPacket and to the callback, along with this
        // dialog.
        PlatformApi.claimRedPacket(l, RedPacketBuyCallback(this, l))
    }

    /**
     * 显示红包
     *
     * @param data 红包数据对象
     */
    fun showRedPacket(data: UnclaimedRp) {
        redPacket = data.redPacket
        // A total of 2 shows the count layout; a total of 1 or 0 shows the single-packet layout.
        isMultiple = data.total > 1
        if (isMultiple) {
            title.text = "恭喜你获得"
            num.text = data.total.toString()
            ViewVisibilityUtils.show(unit)
            ViewVisibilityUtils.hide(currency)
            getButton.setImageResource(R.drawable.icon_go_get)
            // The condition view is gone and takes no space, while unit and currency are only
            // hidden or shown.
            ViewVisibilityUtils.gone(condition)
            ViewVisibilityUtils.show(validity)
            validity.text = "尽快领取吧！一眨眼就过期了噢"
        } else {
            val redPacket = data.redPacket
            // A null name gives an empty title, and a null amount or threshold is shown as 0.
            title.text = if (redPacket?.name != null) redPacket.name else ""
            num.text = AppUtils.formatYuan(if (redPacket?.amount != null) redPacket.amount!! else 0)
            ViewVisibilityUtils.hide(unit)
            ViewVisibilityUtils.show(currency)
            getButton.setImageResource(R.drawable.icon_click_get)
            ViewVisibilityUtils.show(validity)
            ViewVisibilityUtils.show(condition)

            condition.text = "满" + AppUtils.toYuanFloat(if (redPacket?.threshold != null) redPacket.threshold!! else 0) + "元可用"
            // Any other validType, including null, takes the date-range branch. That branch
            // requires redPacket, startTime and endTime to be non-null, or the `!!` operators
            // throw.
            if (redPacket?.validType == "VALID_DAYS") {
                validity.text = "领取后" + redPacket?.validDays + "天有效"
            } else {
                validity.text = "有效期 " + AppUtils.formatDotDate(redPacket!!.startTime!!) + "-" + AppUtils.formatDotDate(redPacket.endTime!!)
            }
        }
    }
}
