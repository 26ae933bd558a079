/*
 * Shows one gift package received as a serialized extra: its name, the purchase needed to become
 * an agent, and one inflated row per product of its first item. bean is lateinit, so initIntent
 * must set it before initData reads it. Each row passes its product and the whole product list to
 * WstProductDetailClickListener. The title's back arrow and the buy button use their own listener
 * classes.
 */
package com.jalnetia.app.moudle.gift

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.AppUtils
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.personal.BizofBlendBean
import kotlinx.android.synthetic.main.activity_wst_commodit.*

class WstCommoditActivity : BaseColorActivity() {

    // Reading it before initIntent assigns it throws UninitializedPropertyAccessException.
    lateinit var bean : BizofBlendBean

    override fun initData() {
        tv_gift_name?.text = bean.name
        // 2: by quantity, 4: by amount, 8: by quantity and amount
        tv_meet_money?.text = when(bean.items?.firstOrNull()?.agentLevelOptionType?.code){
            2 -> "购买满${bean.items?.firstOrNull()?.quantity}件商品后开通代理"
            4 -> "购买满${AppUtils.toYuanFloat(bean.items?.firstOrNull()?.amount?:0)}元商品后开通代理"
            8 -> "购买满${bean.items?.firstOrNull()?.quantity}件/${AppUtils.toYuanFloat(bean.items?.firstOrNull()?.amount?:0)}元商品后开通代理"
            else -> ""
        }
        addGiftItems()
    }

    private fun addGiftItems() {
        // When items is null or empty, or the first entry's own items is null, no rows are added.
        val list = bean.items?.firstOrNull()?.items
        list?.forEachIndexed { index, item ->
            val view = LayoutInflater.from(context).inflate(R.layout.item_gift_commodity, null)
            val lineView = view.findViewById<View>(R.id.lineView) as View
            val itemPic = view.findViewById<View>(R.id.item_pic) as ImageView
            val itemTitle = view.findViewById<View>(R.id.item_title) as TextView
            val itemSpec = view.findViewById<View>(R.id.item_spec) as TextView
            val itemAgencyPrice = view.findViewById<View>(R.id.item_agency_price) as TextView
            val itemSellPrice = view.findViewById<View>(R.id.item_sell_price) as TextView
            // Only the last row hides its divider, and INVISIBLE keeps its space. With 3 products,
            // index 2 hides it while 0 and 1 show it.
            lineView.visibility = if(index == list.size-1) View.INVISIBLE else View.VISIBLE

            AppUtils.loadImageWithOptions(item?.productImage, itemPic, R.drawable.default_app)
            itemTitle.text = item?.productName
            itemSpec.text = item?.size
            itemAgencyPrice.text = "代理价：￥${AppUtils.toYuanFloat(item?.price?:0)}"
            itemSellPrice.text = "售价：￥${AppUtils.toYuanFloat(item?.salePrice?:0)}"
            item_container?.addView(view)
            view.setOnClickListener(WstProductDetailClickListener(item, this@WstCommoditActivity, list))
        }
    }

    override fun initView() {
    }

    override fun initListener() {
        titleView.setOnLeftImageViewClickListener(WstBackClickListener(this@WstCommoditActivity))

        btn_buy.setOnClickListener(WstBuyRuleClickListener(this@WstCommoditActivity))
    }

    override fun setContentView() {
        setContentView(R.layout.activity_wst_commodit)
    }

    override fun initIntent() {
        // The cast throws if "item" is missing or holds an object of another type.
        bean = intent.getSerializableExtra("item") as BizofBlendBean
    }
}
