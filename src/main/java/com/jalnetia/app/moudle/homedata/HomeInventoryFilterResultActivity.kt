/*
 * Lists inventory book records filtered by values another screen places in the launching intent.
 * initIntent copies those extras into private fields. initData binds the records and summaries
 * lists to the two adapters and fires the first request. The refresh, load-more and back listeners
 * each get this activity to act on. Every request sends page together with all filter fields to
 * PlatformApi.getInventoryBookStats, and ResultStatisticsCallback receives the reply.
 */
package com.jalnetia.app.moudle.homedata

import android.support.v7.widget.LinearLayoutManager
import app.http.PlatformApi
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.homedata.StatisticsRecordData
import com.jalnetia.app.model.user.Common
import kotlinx.android.synthetic.main.activity_home_inventory_record.*

class HomeInventoryFilterResultActivity: BaseColorActivity() {
    // The adapters created in initData hold these lists by reference.
    var records: ArrayList<StatisticsRecordData.RecordDetails> = arrayListOf()
    var summaries : ArrayList<StatisticsRecordData.Summary> = arrayListOf()
    lateinit var adapter: InventoryRecordAdapter
    lateinit var gradAdapter: StatisticsRecordAdapter
    // Sent with every request; public so code outside this class can move it before asking for
    // more data.
    var page = 1
    // Stays -1 when the intent carries no productId extra.
    private var productId: Long = -1
    private var productIds : ArrayList<Long> ?= null
    private var viewLogType = ""
    private var startTime : String?= null
    private var endTime : String?= null
    private var types : ArrayList<String>?= null
    private var specJson  = ""

    // Relies on initIntent having already filled the filter fields, since requestData sends them
    // straight away.
    override fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = InventoryRecordAdapter(this, records, R.layout.item_inventory_record)
        recyclerView.adapter = adapter
        gradAdapter = StatisticsRecordAdapter(this, summaries, R.layout.item_record_grad)
        gradview.adapter = gradAdapter
        requestData()
    }

    // Gives code outside the class a way to reach the private requestData.
    companion object {
        @JvmStatic
        fun refresh(activity: HomeInventoryFilterResultActivity) {
            activity.requestData()
        }
    }

    private fun requestData() {
        PlatformApi.getInventoryBookStats(page, productId, viewLogType, productIds,startTime, endTime,types, ResultStatisticsCallback(this))
    }

    override fun initIntent() {
        productId = intent.getLongExtra("productId", -1)
        viewLogType = intent.getStringExtra("viewLogType")
        specJson = intent.getStringExtra("json_spces")
        startTime = intent.getStringExtra("startTime")
        endTime= intent.getStringExtra("endTime")
        // Each spec's name must be a numeric string: "12" becomes 12L, and anything else makes
        // toLong throw. An empty list leaves productIds null instead of an empty list.
        val selectedSpecs = intent?.getSerializableExtra("spces") as MutableList<Common>
        if (selectedSpecs.isNotEmpty()) {
            productIds = arrayListOf()
            selectedSpecs.forEach {
                productIds?.add(it.name.toLong())
            }
        } else {
            productIds = null
        }
        // Type names are passed on unchanged, and an empty list also becomes null.
        val selectedTypes = intent?.getSerializableExtra("types") as MutableList<Common>
        if (selectedTypes.isNotEmpty()) {
            types = arrayListOf()
            selectedTypes.forEach {
                types?.add(it.name)
            }
        } else {
            types = null
        }
    }

    override fun initListener() {
        smartrefresh.setOnRefreshListener(ResultRefreshListener(this))
        smartrefresh.setOnLoadMoreListener(ResultLoadMoreListener(this))
        title_layout.setOnLeftImageViewClickListener(ResultBackClickListener(this))
    }

    override fun initView() {
        title_layout.setMidText("筛选结果")
        title_layout.setRightText("")

    }

    override fun setContentView() {
        setContentView(R.layout.activity_home_inventory_record)
    }
}
