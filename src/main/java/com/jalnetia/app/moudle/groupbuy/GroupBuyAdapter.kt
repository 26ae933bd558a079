/*
 * Shows one row per group-buy activity bean using the caller's layout, and decides per row whether
 * the activity is still running by comparing its end time with the device clock. Running rows get
 * a one-second countdown timer and the layout's original share-button look. Ended rows get a
 * zeroed time, the end marker and a disabled grey share button. Timers are also stored in a
 * SparseArray so cancelAllTimers can stop them together. A share click leads to joinGroupBuy,
 * which shows a dialog and then requests share data from PlatformApi with a callback.
 */
package com.jalnetia.app.moudle.groupbuy

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.jalnetia.app.R
import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean

import app.http.PlatformApi
import app.util.AppUtils
import app.util.DialogUtil

class GroupBuyAdapter(val activity: Activity,
                      val dataList: List<GroupBuyActivityBean>,
                      private val layoutId: Int) :
        RecyclerView.Adapter<GroupBuyAdapter.GroupBuyViewHolder>() {

    // 当前时间
    private var currentTime: Long = 0
    // 记录各条目的倒计时，便于统一取消
    private val countDownTimers = SparseArray<CountDownTimer>()


    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setCurrentTime(currentTime: Long) {
        this.currentTime = currentTime
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupBuyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return GroupBuyViewHolder(view)
    }

    override fun onBindViewHolder(holder: GroupBuyViewHolder, position: Int) {

        val bean: GroupBuyActivityBean = dataList[position]

        // Remaining milliseconds from the device clock, e.g. an end time ten minutes ahead gives
        // 600000; zero or less means ended.
        val endTime = bean.endTime - System.currentTimeMillis()
        // A recycled holder may still be counting down for the row it showed before, so that timer
        // is stopped before the holder is reused.
        holder?.timer?.cancel()

        if (endTime > 0) {
            // 时间未结束
            if (holder != null) {
                // Restores the layout defaults captured in the holder, because an earlier bind of
                // an ended row may have greyed and disabled this button.
                holder.endGroupBuyImage.visibility = holder.defaultEndImageVisibility
                holder.shareBtn.isEnabled = true
                // A new drawable from the saved constant state is used on each bind; with no
                // original background the button gets none.
                holder.shareBtn.setBackgroundDrawable(holder.defaultShareBackground?.newDrawable())
                holder.shareBtn.setTextColor(holder.defaultShareTextColors)
                holder.timer = GroupBuyCountDownTimer(this, holder, endTime, 1000L)
                holder.timer?.start()
            }
            // Keyed by the holder's time view, so rebinding the same holder replaces its entry
            // instead of adding another.
            countDownTimers.put(holder?.surplusTimeView?.hashCode() ?: 0, holder?.timer)
        } else {
            // 活动结束
            holder?.surplusTimeView?.setMinuteSecond(0)
            holder?.endGroupBuyImage?.visibility = View.VISIBLE
            holder?.shareBtn?.isEnabled = false
            holder?.shareBtn?.setBackgroundColor(activity.resources.getColor(R.color.line_view_color))
            holder?.shareBtn?.setTextColor(activity.resources.getColor(R.color.app_color_gray_4))
        }

        AppUtils.loadImageWithOptions(bean.pictureUrl, holder?.pictureImage, R.drawable.bg_commodity_default)
        holder?.commodityNameTv?.text = bean.product.productName
        holder?.groupBuyPeopleTv?.text = "${bean.minPurchaseQuantity}人成团"
        // With no product spec the price is left blank.
        holder?.discountPriceTv?.text = "¥${bean.product.productSpecs.firstOrNull()?.let { AppUtils.toYuanFloat(it.salePrice) } ?: ""}"
        holder?.profitPriceTv?.text = "¥${AppUtils.toYuanFloat(bean.profit)}"
        // Shows profit times (minPurchaseQuantity - 1), e.g. profit 500 and quantity 3 pass 1000
        // to toYuanFloat.
        holder?.countTv?.text = "¥${AppUtils.toYuanFloat(bean.profit * (bean.minPurchaseQuantity - 1))}"
        // 转发
        holder?.shareBtn?.setOnClickListener(GroupBuyItemClickListener(this, position))
        // 条目的跳转监听
        holder?.itemView?.setOnClickListener(GroupBuyDetailsClickListener(this, bean))
    }

    /**
     * 取消所有计时器（释放资源）
     */
    fun cancelAllTimers() {
        (0..(countDownTimers.size() - 1)).forEach { countDownTimers[countDownTimers.keyAt(it)]?.cancel() }
    }

    /**
     * 一键转发
     *
     * @param bean 团购活动实体
     */
    fun joinGroupBuy(bean: GroupBuyActivityBean) {
        // The dialog is shown before the share request starts.
        DialogUtil.showTransparentDialog(activity)
        PlatformApi.getGroupBuyShare(bean.promotionId,
                bean.promotionItemId,
                GroupBuyListShareCallback(this, bean))
    }

    inner class GroupBuyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val commodityNameTv: TextView
        val groupBuyPeopleTv: TextView
        val discountPriceTv: TextView
        val profitPriceTv: TextView
        val countTv: TextView

        val surplusTimeView: SurplusTimeView
        val endGroupBuyImage: ImageView
        val pictureImage: ImageView
        val shareBtn: TextView
        var timer: CountDownTimer? = null

        init {
            surplusTimeView = itemView.findViewById(R.id.tv_inventory) as SurplusTimeView
            endGroupBuyImage = itemView.findViewById(R.id.iv_end_groupbuy) as ImageView
            shareBtn = itemView.findViewById(R.id.btn_share) as TextView
            pictureImage = itemView.findViewById(R.id.iv_commodity_picture) as ImageView
            commodityNameTv = itemView.findViewById(R.id.tv_commodity_name) as TextView
            groupBuyPeopleTv = itemView.findViewById(R.id.tv_groupbuy_people) as TextView
            discountPriceTv = itemView.findViewById(R.id.tv_discount_price) as TextView
            profitPriceTv = itemView.findViewById(R.id.tv_profit_price) as TextView
            countTv = itemView.findViewById(R.id.tv_count) as TextView
            // Placeholder click listener; onBindViewHolder replaces it with one for the bound
            // bean.
            itemView.setOnClickListener(NoopClickListener.INSTANCE)
        }

        // 布局中的初始外观，复用时恢复
        val defaultEndImageVisibility: Int = endGroupBuyImage.visibility
        val defaultShareBackground: Drawable.ConstantState? = shareBtn.background?.constantState
        val defaultShareTextColors: ColorStateList = shareBtn.textColors
    }

}
