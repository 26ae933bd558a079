/*
 * Shows the results of a stock-bill search. initIntent reads the filter values from the Intent:
 * reasons and types become a raw query string, the other filters become request params, and each
 * filter's display text is collected. initData turns those texts into chips in the flow layout and
 * then requests the first page. Every request sends the accumulated params, a limit of 10, the
 * current offset and the query string. onDataLoaded fills the header grid with the non-zero in/out
 * totals. initListener uses the lateinit adapter, so initView must run before it.
 */
package com.jalnetia.app.moudle.order

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.agent.Product
import com.jalnetia.app.model.order.NewStockData
import com.jalnetia.app.model.order.StockBillHeaderData
import com.jalnetia.app.model.order.Stockbillitems
import com.jalnetia.app.model.user.Common
import com.obratra.baselib.view.QGridView
import app.http.ParamsBuilder
import app.http.PlatformApi
import kotlinx.android.synthetic.main.activity_ordersearch_layout.*

class StockBillSearchResultActivity : BaseColorActivity() {

    // Backs the list rows over items. It is lateinit and assigned in initView.
    private lateinit var adapter: StockBillAdapter
    private lateinit var headerAdapter: StockBillHeaderAdapter
    // Paging offset sent with every request. It changes only through setOffset.
    private var offset = 0
    private var totalCount: Int = 0
    private lateinit var gridView: QGridView

    // Kept for the whole screen, so the filter params added in initIntent are sent again with
    // every page request.
    private val requestBuilder = ParamsBuilder.create()

    // Built once in initIntent from reasons and types, and passed separately from the params on
    // each request.
    private val query = StringBuilder()
    // Chip texts, in the order the filters are read: reasons, types, spec, start, end, nickname,
    // delivery name, order id, delivery id.
    private val conditionTexts = ArrayList<String>()

    private var types: MutableList<Common> = ArrayList()
    private var reasons: MutableList<Common> = ArrayList()
    private var productSpec: Product.ProductSpec? = null
    private var startTime:String? = null
    private var endTime: String? = null
    private var nickname: String? = null
    private var deliveryName: String? = null
    private var orderId: String? = null
    private var deliveryId: String? = null


    private val headerData = ArrayList<StockBillHeaderData>()
    private val items: MutableList<Stockbillitems> = ArrayList()

    override fun initIntent() {
        // Both extras must be present, because a missing one gives null and the cast to the
        // non-null list fails.
        reasons = intent.getSerializableExtra("reasons") as MutableList<Common>
        types = intent.getSerializableExtra("types") as MutableList<Common>

        // This cast is nullable, so a missing spec just skips the spec filter.
        productSpec = intent.getSerializableExtra("spec") as Product.ProductSpec?
        startTime =  intent.getStringExtra("startTime")
        endTime = intent.getStringExtra("endTime")
        nickname = intent.getStringExtra("nikename")
        deliveryName = intent.getStringExtra("deliveryname")
        deliveryId = intent.getStringExtra("deliveryid")
        orderId = intent.getStringExtra("orderid")

        // reasons and types go into the raw query string, the other conditions into the request params
        if(!reasons.isEmpty()){
            // Puts an ampersand after every reason except the last. For example, reasons a and b
            // give "reasons=a&reasons=b".
            var index = 0
            for(p in reasons){
                if(index != reasons.size - 1){
                    query.append("reasons=${p.name}&")
                }else{
                    query.append("reasons=${p.name}")
                }
                conditionTexts.add(p.text)
                index++
            }
        }

        // With reasons present, a single type x appends "&types=x". Types x and y append
        // "&types=x&types=y", so the final query reads "reasons=a&types=x&types=y".
        if(!types.isEmpty()){
            var i = 0
            for(l in types){
                if(i != types.size -1){
                    if(!reasons.isEmpty()) {
                        query.append("&types=${l.name}&")
                    }else{
                        query.append("types=${l.name}&")
                    }
                }else {
                    if(types.size == 1) {
                        query.append("&types=${l.name}")
                    }else{
                        query.append("types=${l.name}")
                    }
                }
                conditionTexts.add(l.text)
                i++
            }
        }

        // The spec filters by its productSpecId, while the chip shows its size.
        productSpec?.let {
            requestBuilder.add("productSpecId", it.productSpecId)
            conditionTexts.add(it.size)
        }

        startTime?.let {
            // The start date d is sent as dT00:00:00 and the end date as dT23:59:59, so both
            // boundary days are fully included.
            requestBuilder.add("startTime", "${it}T00:00:00")
            conditionTexts.add("${it}")
        }

        endTime?.let {
            requestBuilder.add("endTime", "${it}T23:59:59")
            conditionTexts.add("${it}")
        }

        nickname?.let {
            requestBuilder.add("lowerNickname",it )
            conditionTexts.add("${it}")
        }

        deliveryName?.let {
            requestBuilder.add("keeperNickname", it)
            conditionTexts.add("${it}")
        }

        orderId?.let {
            requestBuilder.add("saleOrderCode", it)
            conditionTexts.add("${it}")
        }

        deliveryId?.let {
            requestBuilder.add("deliveryid", it)
            conditionTexts.add("${it}")
        }

    }

    override fun initData() {
        // A single LayoutParams instance is shared by every chip.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        for(name in conditionTexts){
            val textView = TextView(context)
            textView.text = name
            textView.textSize = 10f
            textView.setPadding(20, 10, 20, 10)
            textView.gravity = Gravity.CENTER
            textView.setBackgroundResource(R.drawable.app_order_filter_condition_bg)
            textView.setTextColor(resources.getColor(R.color.app_theme_color))
            textView.layoutParams = params
            flowlayout.addView(textView)
        }
        // Loads the first page only after the chips are placed.
        requestData()
    }

    override fun initListener() {

        // Load-more, back and item-click handling are delegated to listener objects that receive
        // this activity.
        lv_order.setOnLoadMoreListener(StockBillLoadMoreListener2(this))

        titleView.setOnLeftImageViewClickListener(StockBillBackListener(this))

        adapter.setOnItemClickListener(StockBillItemClickListener3(this))
    }

    override fun initView() {
        adapter = StockBillAdapter(context, items, R.layout.item_newstockbill_layout)
        headerAdapter = StockBillHeaderAdapter(context, headerData, R.layout.item_wallet_layout)

        // The header holds the QGridView for the totals. It is added before lv_order.adapter is
        // set.
        val header = layoutInflater.inflate(R.layout.header_stockbill_layout, null)
        lv_order.addHeaderView(header)
        gridView = header.findViewById<QGridView>(R.id.qgrid) as QGridView
        gridView.adapter = headerAdapter

        lv_order.adapter = adapter
        // Turns on load-more, which triggers the listener registered in initListener.
        lv_order.setCanload(true)
    }

    override fun setContentView() {
        setContentView(R.layout.activity_ordersearch_layout)
    }

    // Public entry point that repeats the request with whatever offset is current.
    fun reloadData(){
        requestData()
    }
    private fun requestData() {
        // The page size is fixed at 10. The offset is the value last stored through setOffset.
        requestBuilder.add("limit", 10)
        requestBuilder.add("offset", offset)
        PlatformApi.getInventoryBookByParams(requestBuilder.getParams(), StockBillSearchCallback(this), query.toString())
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    fun getOffset(): Int {
        return offset
    }

    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    fun getTotalCount(): Int {
        return totalCount
    }

    fun getItems(): MutableList<Stockbillitems> {
        return items
    }


    fun getAdapter():StockBillAdapter{
        return this.adapter
    }


    // Updates only the header totals. The rows in items are not touched here.
    fun onDataLoaded(data:NewStockData){
        addHeaderItems(data)
    }

    // Skips any total that is zero. headerData is never cleared here, so each call appends up to
    // four more entries.
    private fun addHeaderItems(data: NewStockData){
        if(data.physicalWarehouseEx != 0L)
            addHeaderData("实物出库","#0CB76C",data.physicalWarehouseEx)
        if(data.unitedWarehouseEx != 0L)
            addHeaderData("虚拟出库","#ff7518",data.unitedWarehouseEx)
        if(data.physicalWarehouseIn != 0L)
            addHeaderData("实物入库","#0CB76C",data.physicalWarehouseIn)
        if(data.unitedWarehouseIn != 0L)
            addHeaderData("虚拟入库","#ff7518",data.unitedWarehouseIn)


        headerAdapter.notifyDataSetChanged()
    }

    private fun addHeaderData(title:String,color:String,leftNum:Long){
        val data = StockBillHeaderData(title, color, leftNum)
        headerData.add(data)
    }
}
