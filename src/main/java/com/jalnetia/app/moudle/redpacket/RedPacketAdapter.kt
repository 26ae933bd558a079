/*
 * Shows red packets in one of several modes, chosen by redPacketStatus. The empty string lists
 * packets still to be claimed, "VALID" lists claimed ones, and "USED" or "EXPIRED" list spent ones
 * with a different row layout. replaceRedPackets and appendRedPackets fill the list, and in the
 * unclaimed mode they keep claimStates the same length, one false flag per packet.
 * RedPacketViewHolder.bind draws each row from the packet, the mode, its claim flag and the single
 * selectedPosition. Java click listeners and callbacks read or change this state, and start
 * network requests, through the companion's static functions.
 */
package com.jalnetia.app.moudle.redpacket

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
import com.jalnetia.app.model.redpacket.UnclaimedRp
import app.http.PlatformApi
import app.util.AppUtils

class RedPacketAdapter(val context: Activity, val redPacketStatus: String = "") : RecyclerView.Adapter<RedPacketAdapter.RedPacketViewHolder>() {

    private val redPackets: MutableList<UnclaimedRp.RedPacket> = ArrayList() // 红包集合
    /**
     * claimStates is read at the same positions as redPackets, and it is filled only while
     * redPacketStatus is "".
     */
    private val claimStates = ArrayList<Boolean>() // 领取状态
    /**
     * -1 means that no row is expanded; only the row at this index shows its description and an up
     * arrow.
     */
    private var selectedPosition = -1 // 选择的位置
    /**
     * selectedId is only stored and read through the companion; the adapter itself never uses it.
     */
    private var selectedId: Long = 0 // 选择的Id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedPacketViewHolder {
        val layoutId: Int
        // Type 1 gets the spent-packet layout. Every other type, including 0 from an unrecognised
        // status, gets the unclaimed layout.
        if (viewType == 1) { // 已使用/已过期类型
            layoutId = R.layout.item_unused_red_packet
        } else {
            layoutId = R.layout.item_unclaimed_red_packet
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

        return RedPacketViewHolder(view)
    }

    /**
     * 刷新集合
     * @param list 红包类
     */
    fun replaceRedPackets(list: List<UnclaimedRp.RedPacket>) {
        redPackets.clear()
        redPackets.addAll(list)

        // Every flag is reset to false, so claims recorded earlier are dropped on refresh.
        if (redPacketStatus == "") {
            claimStates.clear()
            for (i in redPackets.indices) {
                claimStates.add(false)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 新增集合
     * @param list 红包类
     */
    fun appendRedPackets(list: List<UnclaimedRp.RedPacket>) {
        redPackets.addAll(list)

        if (redPacketStatus == "") {
            // Only the new items get flags, so earlier claims survive paging; with 3 packets held
            // and 2 appended, claimStates grows from 3 to 5.
            for (i in list.indices) {
                claimStates.add(false)
            }
        }
        notifyDataSetChanged()
    }

    // 1：已使用/已过期，2：未领取/可使用
    override fun getItemViewType(position: Int): Int {
        // The type depends only on the mode, so every row in one adapter has the same type. An
        // unlisted status falls through to super, which returns 0, and bind then leaves both the
        // state icon and the button unchanged.
        if (redPacketStatus == "") {
            return 2
        } else if (redPacketStatus == "USED" || redPacketStatus == "EXPIRED") {
            return 1
        } else if (redPacketStatus == "VALID") {
            return 2
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RedPacketViewHolder, position: Int) {
        // bind reads the adapter's state directly, because the holder is an inner class.
        holder?.bind(position, redPackets[position])
    }

    override fun getItemCount(): Int {
        return redPackets.size
    }

    /**
     * 判断是否包含小数
     */
    private fun hasFraction(yuan: Long): Boolean {
        // yuan / 10000 is integer division, so 125000 gives 12. The amount counts as fractional
        // when AppUtils.toYuanFloat reports more than that whole part.
        if (AppUtils.toYuanFloat(yuan) > yuan / 10000) {
            return true
        }
        return false
    }

    /**
     * 建立元和金额部分SpannableString
     * @param yuan 金额
     */
    fun buildYuanSpan(yuan: Long): SpannableString {
        val hasFraction = hasFraction(yuan)

        val moneyStr: String
        if (hasFraction) {
            moneyStr = "¥" + AppUtils.formatYuan(yuan)
        } else {
            // With no fraction only whole yuan are shown, so 120000 becomes "¥12".
            moneyStr = "¥" + (yuan / 10000).toString()
        }
        val spanStr = SpannableString(moneyStr)
        // The "¥" at index 0 is drawn at 16dp, and with a fraction the part from "." to the end is
        // too; the formatted text must therefore contain "." whenever hasFraction is true.
        spanStr.setSpan(AbsoluteSizeSpan(16, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (hasFraction) {
            spanStr.setSpan(AbsoluteSizeSpan(16, true), spanStr.indexOf(".", 0, false), moneyStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spanStr
    }

    /**
     * Static bridges for the Java listeners and callbacks of this adapter.
     */
    companion object {
        @JvmStatic fun getSelectedPosition(adapter: RedPacketAdapter): Int = adapter.selectedPosition
        @JvmStatic fun setSelectedPosition(adapter: RedPacketAdapter, position: Int) { adapter.selectedPosition = position }
        @JvmStatic fun getSelectedId(adapter: RedPacketAdapter): Long = adapter.selectedId
        @JvmStatic fun setSelectedId(adapter: RedPacketAdapter, id: Long) { adapter.selectedId = id }
        /**
         * getClaimStates hands out the adapter's own list, so a flag set through it shows the next
         * time that row is bound.
         */
        @JvmStatic fun getClaimStates(adapter: RedPacketAdapter): ArrayList<Boolean> = adapter.claimStates
        @JvmStatic fun receiveRedPacket(adapter: RedPacketAdapter, redPacketId: Long, money: Long) = adapter.requestReceive(redPacketId, money)
        @JvmStatic fun fetchDetail(adapter: RedPacketAdapter, redPacketId: Long, position: Int) = adapter.requestDetail(redPacketId, position)
    }

    private fun requestReceive(redPacketId: Long, money: Long) {
        // RedPacketBuyCallback2 receives the PlatformApi.getRedPacket response together with this
        // adapter, the packet id and the amount.
        PlatformApi.getRedPacket(redPacketId, RedPacketBuyCallback2(this, redPacketId, money))
    }

    private fun requestDetail(redPacketId: Long, position: Int) {
        // ReceiveRedPacketCallback receives the PlatformApi.claimRedPacket response together with
        // this adapter and the row position.
        PlatformApi.claimRedPacket(redPacketId, ReceiveRedPacketCallback(this, position))
    }

    inner class RedPacketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Exposes the outer adapter as a plain field, so Java listeners given this holder can
         * reach it.
         */
        @JvmField val adapter: RedPacketAdapter = this@RedPacketAdapter
        private val arrowIcon: ImageView = itemView.findViewById<View>(R.id.iv_arrows) as ImageView // 箭头icon
        private val stateIcon: ImageView = itemView.findViewById<View>(R.id.icon_rp_state) as ImageView // 红包状态
        private val tvName: TextView = itemView.findViewById<View>(R.id.tv_rp_name) as TextView // 红包名称
        private val tvMoney: TextView = itemView.findViewById<View>(R.id.tv_rp_money) as TextView // 红包金额
        private val tvDescribe: TextView = itemView.findViewById<View>(R.id.tv_rp_describe) as TextView // 红包描述
        private val btnGet: TextView = itemView.findViewById<View>(R.id.btn_get) as TextView // 领取红包按钮
        private val tvThreshold: TextView = itemView.findViewById<View>(R.id.tv_condition_momey) as TextView
        private val tvValidDate: TextView = itemView.findViewById<View>(R.id.tv_condition_date) as TextView
        private val viewClick: RelativeLayout = itemView.findViewById<View>(R.id.view_click) as RelativeLayout

        init {
            // The listener is attached once per inflated row, not on each bind, and it receives
            // the holder rather than a fixed position.
            viewClick.setOnClickListener(RpItemSelectListener(this))
        }

        /**
         * 绑定数据
         */
        fun bind(position: Int, redPacket: UnclaimedRp.RedPacket) {
            tvMoney.setText(buildYuanSpan(redPacket.amount), TextView.BufferType.SPANNABLE)
            // The threshold follows the same whole-yuan rule as the amount, so 300000 gives
            // "满30元使用".
            tvThreshold.setText("满" + (if (hasFraction(redPacket.threshold)) AppUtils.formatYuan(redPacket.threshold) else (redPacket.threshold / 10000).toString()) + "元使用")
            // For unclaimed "VALID_DAYS" packets, this date range is overwritten below.
            tvValidDate.text = AppUtils.formatDotDate(redPacket.startTime) + "—" + AppUtils.formatDotDate(redPacket.endTime)
            tvDescribe.text = redPacket.description
            tvName.text = redPacket.name

            // Because rows are recycled, both branches reset the description visibility and the
            // arrow.
            if (position == selectedPosition) {
                tvDescribe.setVisibility(View.VISIBLE)
                arrowIcon.setImageResource(R.drawable.icon_rp_arrows_up)
            } else {
                tvDescribe.setVisibility(View.GONE)
                arrowIcon.setImageResource(R.drawable.icon_rp_arrows_down)
            }

            // Type 1 rows only set the state icon; type 2 rows set the button text and its
            // listener.
            if (getItemViewType(position) == 1) {
                if ("USED" == redPacketStatus) {
                    stateIcon.setImageResource(R.drawable.icon_rp_used)
                } else if ("EXPIRED" == redPacketStatus) {
                    stateIcon.setImageResource(R.drawable.icon_rp_expired)
                }
            } else if (getItemViewType(position) == 2) {
                if ("VALID" == redPacketStatus) { // 已经领取红包
                    btnGet.text = "立即使用"
                    // A new listener is created on each bind so that it holds the packet now shown
                    // in this recycled row.
                    btnGet.setOnClickListener(RedPacketReceiveClickListener(this,  redPacket))
                } else { // 尚未领取红包
                    // Type 2 without "VALID" means redPacketStatus is "", the only mode with claim
                    // flags, so claimStates has an entry for this position.
                    if (claimStates[position]!!) { // 判断各个item的领取状态
                        btnGet.text = "立即使用"
                    } else {
                        btnGet.text = "领取"
                    }
                    if (redPacket.validType == "VALID_DAYS") { // 设置有效期
                        tvValidDate.text = "领取后" + redPacket.validDays + "天有效"
                    }
                    // The listener receives the position, which matches this packet's index in
                    // claimStates.
                    btnGet.setOnClickListener(RedPacketGetClickListener(this, position, redPacket))
                }
            }
        }
    }
}
