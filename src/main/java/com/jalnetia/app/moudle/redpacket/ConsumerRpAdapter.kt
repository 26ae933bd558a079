/*
 * Binds a list of ConsumerRpBean records to rows inflated from the layout id passed in, one row
 * per bean. onCreateViewHolder inflates a row, and ConsumerRpViewHolder looks up its views once.
 * onBindViewHolder then fills the texts and compares the bean's creator with the current user to
 * decide which controls show. It also greys or enables the row from the bean's enabled flag and
 * start time. Click handlers are rebuilt on every bind, so each one carries the bean, the adapter
 * and the holder of the row as it is currently bound.
 */
package com.jalnetia.app.moudle.redpacket

import android.annotation.SuppressLint
import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.model.redpacket.ConsumerRpBean
import com.obratra.baselib.view.ViewVisibilityUtils
import app.util.AppUtils

/**
 * mData is read only by index and size, so a caller that changes the list must notify the adapter
 * itself.
 */
class ConsumerRpAdapter(val context: Activity, private val layoutId: Int, private val mData: ArrayList<ConsumerRpBean>, private val extra: String?) : RecyclerView.Adapter<ConsumerRpAdapter.ConsumerRpViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ConsumerRpViewHolder, position: Int) {
        val consumerRpBean = mData[position]
        holder?.tvName?.text = consumerRpBean.name
        holder?.tvMoney?.setText(buildMoneySpan(consumerRpBean.amount), TextView.BufferType.SPANNABLE)  // 金额
        val productScope = consumerRpBean.productScope
        // Any scope other than the two known codes gives an empty label, so the rule text then
        // starts with "：满".
        val who = when(productScope){  // 哪些商品
            "ALL" -> "全店通用"  // 全店通用
            "SPECIFIED" -> "指定商品"  // 指定商品
            else -> ""
        }
        holder?.tvRule?.text = who + "：满" + AppUtils.formatYuan(consumerRpBean.threshold) + "元使用"  // 使用规则

        holder?.tvTime?.let {
            val builder = StringBuilder()
            builder.append("有效时间：")
            // For "VALID_DAYS" with validDays 7 the line reads "有效时间：领取后7天有效"; an unknown
            // validType leaves only the "有效时间：" prefix.
            val validTime = when(consumerRpBean.validType){  // 有效期
                "VALID_DAYS" -> "领取后" + consumerRpBean.validDays + "天有效"  // 几天有效
                "SPECIFIED_TIME" -> { // 限定时间
                    AppUtils.formatDateMinute(consumerRpBean.startTime) + " - " + AppUtils.formatDateMinute(consumerRpBean.endTime)
                }
                else -> {""}
            }
            builder.append(validTime)
            it.text = builder.toString()
        }

        // The "个" suffix is required, because buildCountSpan looks it up to place its span.
        holder?.tvCountUsed?.text = buildCountSpan(consumerRpBean.countUsed.toString() + "个")
        holder?.tvCountGet?.text = buildCountSpan(consumerRpBean.countClaimed.toString() + "个")
        // 自己创建的红包显示编辑按钮，否则显示供应商图标和查看规则
        if(consumerRpBean.createBy == AppUtils.getUser().getUserId()){
            ViewVisibilityUtils.gone(holder?.supplierLogo)
            ViewVisibilityUtils.visible(holder?.btnEdit)
            ViewVisibilityUtils.gone(holder?.tvCheckRule)
        }else{
            ViewVisibilityUtils.visible(holder?.supplierLogo)
            ViewVisibilityUtils.gone(holder?.btnEdit)
            ViewVisibilityUtils.visible(holder?.tvCheckRule)
        }
        setItemsEnabled(holder, consumerRpBean.enabled) // 是否关闭
        if(consumerRpBean.enabled){  // 已开启
            // startTime is compared with System.currentTimeMillis, so it is in epoch milliseconds.
            // The check runs only at bind time, so a row stays "not started" until it is bound
            // again.
            if(System.currentTimeMillis() < consumerRpBean.startTime){  // 未开始时显示未开始的icon
                ViewVisibilityUtils.visible(holder?.icon)
                holder?.icon?.setImageResource(R.drawable.icon_crp_not_start)
                holder?.btnShareText?.isEnabled = false
                holder?.btnShare?.setImageResource(R.drawable.icon_theme_share_disable)
            }else {
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // between states.
                ViewVisibilityUtils.invisible(holder?.icon)
                holder?.btnShareText?.isEnabled = true
                holder?.btnShare?.setImageResource(R.drawable.icon_theme_share_normal)
            }
        }else{  // 已关闭
            ViewVisibilityUtils.visible(holder?.icon)
            holder?.icon?.setImageResource(R.drawable.icon_crp_close)  // 显示关闭的图标
            holder?.btnShareText?.isEnabled = false
            holder?.btnShare?.setImageResource(R.drawable.icon_theme_share_disable)
        }

        // 设置监听
        (holder?.tvCountUsed?.parent as RelativeLayout).setOnClickListener(ConsumerRpUseClickListener(consumerRpBean, this, holder))
        (holder?.tvCountGet?.parent as RelativeLayout).setOnClickListener(ConsumerRpReceiveClickListener(consumerRpBean, this, holder))
        (holder?.btnShare?.parent as RelativeLayout).setOnClickListener(ConsumerRpShareClickListener(consumerRpBean, this, holder))
        // Like the three row listeners above, these are replaced on each bind. The parents of
        // tvCountUsed, tvCountGet and btnShare must be RelativeLayouts, or the casts above throw
        // ClassCastException.
        holder?.btnEdit?.setOnClickListener(ConsumerRpEditClickListener(consumerRpBean, this, holder))
        holder?.tvCheckRule?.setOnClickListener(ConsumerRpDetailClickListener(consumerRpBean, this, holder))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsumerRpViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // that the root's layout params are applied.
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return ConsumerRpViewHolder(view)
    }

    // 设置item关闭，置灰效果
    private fun setItemsEnabled(holder: ConsumerRpViewHolder?, boolean: Boolean) {
        // Only the enabled flag of these seven text views changes here; the icon, edit button and
        // share controls are set separately in onBindViewHolder.
        holder?.tvName?.isEnabled = boolean
        holder?.tvMoney?.isEnabled = boolean
        holder?.tvRule?.isEnabled = boolean
        holder?.tvTime?.isEnabled = boolean
        holder?.tvCountUsed?.isEnabled = boolean
        holder?.tvCountGet?.isEnabled = boolean
        holder?.tvMoneyMark?.isEnabled = boolean
    }

    class ConsumerRpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById returns null when an id is absent from the inflated layout, and the ?.
         * calls in onBindViewHolder then skip that view.
         */
        val tvName = itemView.findViewById<TextView>(R.id.tv_crp_name)
        val tvMoney = itemView.findViewById<TextView>(R.id.tv_crp_money)
        val tvRule = itemView.findViewById<TextView>(R.id.tv_crp_rule)
        val tvTime = itemView.findViewById<TextView>(R.id.tv_crp_time)
        val tvCountUsed = itemView.findViewById<TextView>(R.id.tv_crp_count_used)
        val tvCountGet = itemView.findViewById<TextView>(R.id.tv_crp_count_get)
        val tvMoneyMark = itemView.findViewById<TextView>(R.id.txt_money_mark)


        /**
         * These are the views that onBindViewHolder shows, hides or re-images for each bean.
         */
        val icon = itemView.findViewById<ImageView>(R.id.icon)
        val btnEdit = itemView.findViewById<TextView>(R.id.opt_crp_edit)
        val btnShare = itemView.findViewById<ImageView>(R.id.btn_share)
        val btnShareText = itemView.findViewById<TextView>(R.id.btn_share_txt)
        val supplierLogo = itemView.findViewById<ImageView>(R.id.supplier_logo)
        val tvCheckRule = itemView.findViewById<TextView>(R.id.tv_check_rule)
    }

    // 建立金额部分SpannableString
    fun buildMoneySpan(money: Long): SpannableString {
        // The part from the first "." to the end is drawn at 16dp, because the true flag means dip
        // units; for "12.50", ".50" is resized. The formatYuan result must contain ".", since
        // indexOf otherwise returns -1 and setSpan rejects a negative start.
        val moneyStr =  AppUtils.formatYuan(money)
        val spanStr = SpannableString(moneyStr)
        spanStr.setSpan(AbsoluteSizeSpan(16, true), spanStr.indexOf(".",0,false), spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    fun buildCountSpan(str: String): SpannableString {
        // For "3个" the span covers index 1 to 2, so only "个" is drawn at 12dp; a string without
        // "个" gives -1 and setSpan throws.
        val spanStr = SpannableString(str)
        spanStr.setSpan(AbsoluteSizeSpan(12, true), spanStr.indexOf("个",0,false), spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }
}
