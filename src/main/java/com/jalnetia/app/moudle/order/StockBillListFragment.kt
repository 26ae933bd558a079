/*
 * Shows a paged list of stock bills under a grid of summary headers, filtered by the warehouse
 * type passed in its arguments. The type is read once in onCreate. initData binds the list adapter
 * to stockItems and the header grid adapter to headerItems, adds the grid as a list header and
 * loads the first page. Each request starts at the current size of stockItems, so paging advances
 * as that list grows. updateData fills headerItems from a NewStockData according to the type.
 */
package com.jalnetia.app.moudle.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import app.http.PlatformApi
import app.http.ParamsBuilder
import com.jalnetia.app.R
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.order.NewStockData
import com.jalnetia.app.model.order.StockBillHeaderData
import com.jalnetia.app.model.order.Stockbillitems
import com.obratra.baselib.view.BaseFragment
import com.obratra.baselib.view.QGridView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class StockBillListFragment : BaseFragment() {

    /**
     * Warehouse type filter; the string "null" means no filter and shows both the in and the out
     * headers.
     */
    private lateinit var type:String

    companion object {
        /**
         * Stores the type in the arguments bundle so that onCreate can read it, including after
         * the fragment is recreated.
         */
        fun newInstance(type:String): StockBillListFragment {
            var fragment = StockBillListFragment()
            var bundle = Bundle()
            bundle.putString("type",type)
            fragment.arguments = bundle
            return fragment;

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was built without a "type" argument, so create it through
        // newInstance.
        type = arguments!!.getString("type")!!
    }
    private lateinit var gridView: QGridView
    private lateinit var headerAdapter :StockBillHeaderAdapter
    lateinit var smartRefresh: SmartRefreshLayout
    lateinit var listView: ListView
    @JvmField
    var stockItems: MutableList<Stockbillitems> = ArrayList()
    @JvmField
    var headerItems: MutableList<StockBillHeaderData> = ArrayList()
    lateinit var adapter:StockBillAdapter
    lateinit var orderTip: LinearLayout

    private fun updateHeader(data: NewStockData) {
        val user = MbbAplication.getAppContext().currentUser
        val isUnitedInventoryNeeded = user.systemConfig.isUnitedInventoryNeeded();
        // WAREHOUSE_EX adds out headers, WAREHOUSE_IN adds in headers, "null" adds in headers and
        // then out headers, and any other type adds none; for example, "null" with united
        // inventory needed appends four headers: physical in, united in, physical out, united out.
        when (type) {
            "WAREHOUSE_EX" ->
                addOutHeaders(data.physicalWarehouseEx, data.unitedWarehouseEx, isUnitedInventoryNeeded);
            "WAREHOUSE_IN" ->
                addInHeaders(data.physicalWarehouseIn, data.unitedWarehouseIn, isUnitedInventoryNeeded);
            "null" -> {
                addInHeaders(data.physicalWarehouseIn, data.unitedWarehouseIn, isUnitedInventoryNeeded);
                addOutHeaders(data.physicalWarehouseEx, data.unitedWarehouseEx, isUnitedInventoryNeeded);
            }
            else ->
                Unit
        }
        headerAdapter!!.notifyDataSetChanged();
    }
    /**
     * Always adds the physical header and adds the united one only when unitedInventoryNeeded is
     * true.
     */
    private fun addInHeaders(physicalNumber: Long, unitedNumber: Long, unitedInventoryNeeded: Boolean) {
        addHeader("实物入库", "#0CB76C", physicalNumber);
        if (unitedInventoryNeeded) {
            addHeader("虚拟入库", "#ff7518", unitedNumber);
        }
    }

    private fun addOutHeaders(physicalNumber: Long, unitedNumber: Long, unitedInventoryNeeded: Boolean) {
        addHeader("实物出库", "#0CB76C", physicalNumber);
        if (unitedInventoryNeeded) {
            addHeader("虚拟出库", "#ff7518", unitedNumber);
        }
    }

    private fun addHeader(name: String, color: String, amount: Long) {
        val data = StockBillHeaderData(name, color, amount);
        // Headers are appended to headerItems, which the header grid adapter shows after
        // notifyDataSetChanged in updateHeader.
        headerItems!!.add(data);
    }
    fun updateData(data: NewStockData){
        updateHeader(data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    fun refresh(){
        loadData()
    }
    private fun loadData() {
        val params = ParamsBuilder.create()
        if(type != "null"){
            params.add("warehouseType",type)
        }
        params.add("limit", 10)
        // The offset is the number of items already loaded, with 10 per page; for example, after
        // two full pages stockItems holds 20, so the next request asks for items from 20 onward.
        params.add("offset", stockItems.size)
        PlatformApi.getInventoryBookByParams(params.getParams(),StockListCallback(this) )
    }
    override fun initListeners() {
        smartRefresh.setOnRefreshListener(StockRefreshListener2(this))
        smartRefresh.setOnLoadMoreListener(StockLoadMoreRefreshListener(this))
        adapter.setOnItemClickListener(StockBillItemClickListener2(this))
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_central_layout,null)
    }

    override fun initViews(view: View?) {
        smartRefresh = getView(R.id.smartrefresh)
        listView = getView(R.id.listview)
        orderTip = getView(R.id.order_tip)
    }

    override fun initData() {
        adapter = StockBillAdapter(fatherActivity,stockItems,R.layout.item_newstockbill_layout)
        headerAdapter = StockBillHeaderAdapter(fatherActivity,headerItems,R.layout.item_wallet_layout)
        val headerView = fatherActivity.layoutInflater.inflate(R.layout.header_stockbill_layout,null)
        gridView = headerView.findViewById<View>(R.id.qgrid) as QGridView
        gridView.adapter = headerAdapter
        listView.addHeaderView(headerView)
        listView.adapter = adapter
        loadData()
    }
}
