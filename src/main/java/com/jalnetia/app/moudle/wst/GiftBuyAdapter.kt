/*
 * Binds each BizofBlendBean to a card showing its name, an opening-condition text and product rows
 * inflated into a container. Only the first entry of bean.items and its product list are read.
 * selectedPosition holds the single expanded row. ExpandClickListener changes it and calls
 * logAndNotify to rebind the affected rows. Collapsed rows show at most three products. When the
 * list has one bean, all its products show and the more button is hidden.
 */
package com.jalnetia.app.moudle.wst

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.model.personal.BizofBlendBean
import app.util.AppUtils
import app.util.LogUtils
import com.jalnetia.app.moudle.gift.BuyRuleClickListener
import com.jalnetia.app.moudle.gift.ProductDetailClickListener

/**
 * 礼包列表：每项显示开通代理的条件及其商品
 */
class GiftBuyAdapter(val context: Activity, private val mDataList: List<BizofBlendBean>, private val layoutId: Int) : RecyclerView.Adapter<GiftBuyAdapter.ViewHolder>() {
    /**
     * -1 means no row is expanded, so at most one row is open at a time.
     */
    var selectedPosition = -1
    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent?.context)
                .inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mDataList[position]
        holder?.nameView?.text = bean.name
        holder?.meetMoneyView?.text = buildMeetMoneyText(bean)
        // Example: 5 products and 2 beans makes the button visible; 3 products, or a single bean,
        // hides it.
        holder?.moreButton?.visibility = if (bean.items?.get(0)?.items?.size ?: 0 > 3 && mDataList.size != 1) View.VISIBLE else View.GONE
        var showProductSize = 3
        // Examples: one bean with 5 products gives 5; two beans with 2 products give 2; two beans
        // with 7 products give 3. This needs a non-null product list on the first entry.
        showProductSize = if (mDataList.size == 1) bean.items?.get(0)?.items?.size!! else if (bean.items?.get(0)?.items?.size!! <= 3) bean.items?.get(0)?.items?.size!! else 3
        holder?.buyButton?.setOnClickListener(BuyRuleClickListener(this, bean))
        // ExpandClickListener reads this tag as the row's position.
        holder?.moreButton?.tag = position
        holder?.moreButton?.setOnClickListener(ExpandClickListener(this,position))
        // Views are recycled, so old product rows are cleared first; otherwise rows would pile up
        // on each bind.
        holder?.container?.removeAllViews()
        if (position == selectedPosition) {
            holder?.moreButton?.text = "收起 ↑"
            // An expanded row lists every product.
            addProductViews(holder, bean, bean.items?.get(0)?.items?.size!!)
        } else {
            holder?.moreButton?.text = "展开 ↓"
            addProductViews(holder, bean, showProductSize)
        }
        LogUtils.logDebug("+++++++++++++++++++"+position)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var container: LinearLayout = itemView.findViewById(R.id.item_container)
        internal var buyButton: TextView = itemView.findViewById(R.id.btn_buy)
        internal var nameView: TextView = itemView.findViewById(R.id.tv_gift_name)
        internal var meetMoneyView: TextView = itemView.findViewById(R.id.tv_meet_money)
        internal var moreButton: TextView = itemView.findViewById(R.id.btn_more)
    }

    /**
     * ExpandClickListener calls this to rebind a row after selectedPosition changes.
     */
    fun logAndNotify(position: Int){
        LogUtils.logDebug("------------------"+position)
        notifyItemChanged(position)
    }

  /**
   * Codes other than 2, 4 and 8, or a null code, leave the text empty. A missing amount is treated
   * as 0 before AppUtils.toYuanFloat converts it.
   */
  private  fun buildMeetMoneyText(bean:BizofBlendBean?):String{
        var text = ""
        val inviteData = bean?.items?.get(0)
        val code = inviteData?.agentLevelOptionType?.code
        // 2：按件数，4：按金额，8：按件数和金额
        when(code){
        2->text = "购买满" + inviteData?.quantity + "件商品后开通代理"
        4->text = "购买满" + AppUtils.toYuanFloat(inviteData?.amount?:0) +  "元商品后开通代理"
        8->text = "购买满" + inviteData?.quantity + "件/" + AppUtils.toYuanFloat(inviteData?.amount?: 0) + "元商品后开通代理"
        }
        return text
    }

    /**
     * count must not exceed the product list size, because get(i) is called for every i below it.
     */
    private fun addProductViews(holder: ViewHolder?, bean: BizofBlendBean?, count: Int) {
        val products = bean?.items?.get(0)?.items
        for (i in 0 until count) {
            val product = products?.get(i)
            val childView = LayoutInflater.from(context).inflate(R.layout.item_gift_commodity, null)
            val lineView = childView.findViewById<View>(R.id.lineView)
            val imageView = childView.findViewById<ImageView>(R.id.item_pic)
            val titleView = childView.findViewById<TextView>(R.id.item_title)
            val specView = childView.findViewById<TextView>(R.id.item_spec)
            val agencyPriceView = childView.findViewById<TextView>(R.id.item_agency_price)
            val sellPriceView = childView.findViewById<TextView>(R.id.item_sell_price)
            // The divider shows only on the first row, and only when there is more than one
            // product.
            lineView.visibility = if (products?.size!! > 1 && i == 0) View.VISIBLE else View.INVISIBLE
            AppUtils.loadImageWithPlaceholder(product?.productImage, imageView, R.drawable.default_app)
            titleView.text = product?.productName
            specView.text = product?.size
            agencyPriceView.text = "代理价：￥" + AppUtils.toYuanFloat(product?.price?: 0)
            sellPriceView.text = "售价：￥" + AppUtils.toYuanFloat(product?.salePrice ?:0)
            holder?.container?.addView(childView)
            // Each row passes this adapter and its product to ProductDetailClickListener.
            childView.setOnClickListener(ProductDetailClickListener(this, product))
        }
    }

}
