/*
 * Product picker for a red packet: available products load page by page into a shared list shown
 * by CrpProductAdapter. Chosen ids collect in selectedIds. Item clicks, load-more, search and
 * confirm are handled by listener classes that receive this activity. A result with code 101
 * merges the returned ids into the selection.
 */
package com.jalnetia.app.moudle.redpacket

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.redpacket.CrpProductBean
import app.http.PlatformApi
import kotlinx.android.synthetic.main.activity_select_product_acitivty.*

class RpSelectProductAcitivty : BaseColorActivity() {
    lateinit var adapter: CrpProductAdapter
    val products = ArrayList<CrpProductBean>()
    val selectedIds = ArrayList<Long>()

    var page = 1;
    override fun setContentView() {
        setContentView(R.layout.activity_select_product_acitivty)
    }

    override fun initData() {
        // The adapter holds a reference to products, so pages added to that list appear once the
        // adapter is notified.
        adapter = CrpProductAdapter(products, R.layout.item_crp_select_product, true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        loadProducts()
    }

    override fun initView() {
        // Only load-more paging is used; pull-to-refresh is off.
        smartrefresh.setEnableRefresh(false);
    }

    override fun initListener() {
        title_layout.setOnLeftImageViewClickListener(ProductTitleBackListener(this))
        title_layout.setOnRightImageViewClickListener(ProductSearchClickListener(this))

        adapter.itemClickListener = ProductCheckClickListener(this)::onItemClick

        smartrefresh.setOnLoadMoreListener(ProductLoadMoreListener(this))
        btn_affirm.setOnClickListener(ProductSelectConfirmListener(this))
    }

    override fun initIntent() {
    }


    companion object {
        @JvmStatic
        fun refreshProducts(activity: RpSelectProductAcitivty) {
            activity.loadProducts()
        }
    }

    private fun loadProducts() {
        // Sends page unchanged; the load-more listener or callback is expected to move it.
        PlatformApi.getAvailableRedPacketProducts(page, SelectProductCallback(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 101 && data != null) {
            val productIds = (data.getSerializableExtra("selectList") as ArrayList<Long>)
            //去掉与返回结果重复的已选项
            val ls = ArrayList<Long>()
            selectedIds.forEach {
                if (!productIds.contains(it)) {
                    ls.add(it)
                }
            }
            //添加其他页取得的物料
            ls.addAll(productIds)

            // selectedIds is a val, so it is refilled in place rather than replaced.
            selectedIds.clear()
            selectedIds.addAll(ls)

            adapter.setSelectedIds(selectedIds)
            // The counter shows the merged total, not just the ids returned.
            tv_count.text = selectedIds.size.toString()
        }
    }
}
