/*
 * Collects product barcodes for shipping an order, from EventBus scan events or manual entry, and
 * submits them with the shipping details. initIntent must run before initData, because initData
 * sums item quantities from the OrderDetail read there. initView must run before initListener,
 * which registers on the adapter it creates. Accepted codes go into scannedCodes, the same list
 * the adapter shows, so adding a code and then notifying refreshes the list.
 */
package com.jalnetia.app.moudle.order

import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.enetbus.EventBusScanning
import com.jalnetia.app.model.order.OrderDetail
import kotlinx.android.synthetic.main.activity_scanshipment_layout.*
import app.http.PlatformApi
import app.util.AppUtils
import app.util.LogUtils

class ScanShipmentActivity : BaseColorActivity() {
    /**
     * 已扫描商品条码
     */
    var scannedCodes: MutableList<String> = ArrayList()
    /**
     * 总共数量
     */
    private var totalQuantity: Int = 0
    var orderId: Long = 0
    private lateinit var companyName: String
    private lateinit  var shippingStatus: String
    private lateinit var shipingNo: String
    private lateinit var orderDetail:OrderDetail
    lateinit var adapter: CodeListAdapter

    override fun initData() {
        for (item in orderDetail.items) {
            // totalQuantity caps how many codes may be collected; for example, items with
            // quantities 2 and 3 allow 5 codes.
            totalQuantity += item.quantity
        }
        if (orderDetail.items.size == 1) {
            good_banner.setScrollable(false)//1个商品不滑动
            good_banner.setIndicatorVisible(false)
        } else {
            good_banner.setScrollable(true)
        }
        good_banner.setData(orderDetail.items)
        good_banner.start()
    }

    override fun initIntent() {
        companyName = intent.getStringExtra("companyName")
        shippingStatus = intent.getStringExtra("shippingStatus")
        shipingNo = intent.getStringExtra("shipingNo")
        orderId = intent.getLongExtra("orderId", 0)
        orderDetail = intent.getSerializableExtra("orderDetail") as OrderDetail
    }

    override fun initListener() {
        rg_scan.setOnCheckedChangeListener(ScanModeChangeListener(this));

        tv_add.setOnClickListener(ScanCodeClickListener(this));//手动输入
        qTitleLayout.setOnLeftImageViewClickListener(ScanBackListener(this))
        ll_scan.setOnClickListener(ScanCaptureClickListener(this))
        adapter.setOnItemClickListener(ScanItemRemoveListener(this))
        tv_delivery.setOnClickListener(ConfirmShipClickListener(this))
    }

    override fun initView() {
        adapter = CodeListAdapter(context, scannedCodes, R.layout.item_scan_layout)
        val qListView = qlistview
        qListView.setAdapter(adapter)
    }

    override fun setContentView() {
        setContentView(R.layout.activity_scanshipment_layout)
    }

    /**
     * Barcodes arriving as EventBusScanning events go through the same limit and duplicate checks
     * as any other input.
     */
    fun onEvent(eventBusScanning: EventBusScanning) {
        var code = eventBusScanning.scanningCode//获取条形码
        this.addScannedCode(code)
    }


    fun submit() {

        // All scanned codes are sent as an array together with the shipping fields read from the
        // intent.
        PlatformApi.shipOrder(orderId, companyName, shippingStatus, shipingNo, null, scannedCodes.toTypedArray(), false, ShipSuccessCallback(this))
    }

    fun addScannedCode(code: String) {
        // The limit is checked first, so once the list is full even a duplicate code gets the
        // over-limit toast rather than the duplicate one.
        if (scannedCodes.size < totalQuantity) {
            if (scannedCodes.contains(code)) {
                AppUtils.showToast(context, "条码编号不能重复")
            } else {
                scannedCodes.add(code)
                adapter.notifyDataSetChanged()
            }
            if (LogUtils.isDebugEnabled()) {
                LogUtils.logDebug(scannedCodes.toString() + "")
            }
        } else {
            AppUtils.showToast(context, "条码数不能大于商品发货数")
        }
    }
}
