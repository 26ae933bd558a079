/*
 * Shows a list of delivery packages as tabs over a view pager, one DeliveryInfoFragment per
 * package. initIntent must run before initData, because initData reads deliveryItems, which
 * initIntent assigns. The tab layout is linked to the pager only after the adapter is set.
 */
package com.jalnetia.app.moudle.order

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.order.DeliveryItems
import com.obratra.baselib.view.ChineseNumerals
import com.obratra.baselib.view.ViewVisibilityUtils
import kotlinx.android.synthetic.main.public_vpoftab_layout.*
import java.util.ArrayList

class DeliveryInfoActivity : BaseColorActivity() {
    lateinit var pagerAdapter: TabFragmentPagerAdapter
    lateinit var deliveryItems: List<DeliveryItems>
    private val fragments = ArrayList<Fragment>()
    lateinit var titles:Array<String>

    override fun initData() {

        // The titles are empty placeholders sized to the list, and the loop below overwrites each
        // one.
        titles = Array(deliveryItems.size, { i -> "" })

        // A single package hides the tab strip, and more than five packages lets the tabs scroll.
        if (deliveryItems.size == 1) {
            ViewVisibilityUtils.hide(tab_top)
        } else if (deliveryItems.size > 5) {
            tab_top.tabMode = TabLayout.MODE_SCROLLABLE
        }


         // With three packages, indexes 0, 1 and 2 get the numbers 3, 2 and 1.
         deliveryItems.forEachIndexed { index, items ->
            // Packages are numbered counting down from the total
            titles[index] = "包裹" + ChineseNumerals().convert(deliveryItems.size - index)

            fragments.add(DeliveryInfoFragment.newInstance(items))
        }

        pagerAdapter = TabFragmentPagerAdapter(supportFragmentManager, fragments, titles)

        viewpager.adapter = pagerAdapter
        tab_top.setupWithViewPager(viewpager)
        viewpager.offscreenPageLimit = 0

    }

    override fun initIntent() {
        // This tries the "object" extra first, then "map". If both are absent, casting null to the
        // non-null list type throws.
        deliveryItems = (intent.getSerializableExtra("object") ?: intent.getSerializableExtra("map")) as MutableList<DeliveryItems>

    }

    override fun initListener() {
        titleView.setOnLeftImageViewClickListener(DeliveryInfoBackListener(this))
    }

    override fun initView() {
        titleView.setMidText("发货记录")
    }

    override fun setContentView() {
        setContentView(R.layout.public_vpoftab_layout)
    }
}
