/*
 * Lets the user pick inventory entries of one product spec to transfer to another keeper. The
 * launching intent supplies the stock item, the spec index and the keeper. initData requests the
 * subordinate inventory for that keeper and spec, and initView shows the product header and binds
 * inventories to the list. initListener wires the items, title buttons, submit button and
 * select-all box. updateSummary recomputes the selected total and the submit and select-all state
 * from inventories.
 */
package com.jalnetia.app.moudle.order

import android.annotation.SuppressLint
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.http.PlatformApi
import app.util.AppUtils
import app.util.DialogUtil
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.order.ChangeLowerData
import com.jalnetia.app.model.order.ExChangeRequest
import com.jalnetia.app.model.order.KeeperData
import com.jalnetia.app.model.order.StockItem
import com.obratra.baselib.view.DensityUtils
import com.obratra.baselib.view.QListView
import com.obratra.baselib.view.QTitleLayout
import com.nostra13.universalimageloader.core.ImageLoader

class ChangeLowerStockActivity : BaseColorActivity() {

    lateinit var stockItem: StockItem
    lateinit var keeper: KeeperData
    private var position = 0
    var productSpecId = 0L
    /**
     * Created in initView, so initListener can only run after initView.
     */
    lateinit var adapter: ChangeLowerInventoryAdapter
    /**
     * Upper bound for the selected total in updateSummary; while it stays 0 the submit view can
     * never be enabled.
     */
    var maxTransferQuantity = 0

    /**
     * The list the adapter displays and updateSummary scans; this same instance is passed to the
     * adapter in initView.
     */
    val inventories = mutableListOf<ChangeLowerData.Inventories>()
    val exchangeRequests = mutableListOf<ExChangeRequest>()

    override fun initIntent() {
        position = intent.getIntExtra("position", 0)
        stockItem = intent.getSerializableExtra("object") as StockItem
        keeper = intent.getSerializableExtra("keeper") as KeeperData
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        findViewById<TextView>(R.id.tv_keeper).text = "转移后保管人：${keeper.nickname}"
        // position indexes productSpecs; an index past the end throws IndexOutOfBoundsException.
        productSpecId = stockItem.productSpecs[position].productSpecId
        DialogUtil.showTransparentDialog(context)
        PlatformApi.exchangeSubordinateInventory(keeper.userId, productSpecId, ChangeLowerStockCallback(this))
    }

    override fun initListener() {
        adapter.setOnItemClickListener(ChangeLowerStockItemClick(this))
        findViewById<QTitleLayout>(R.id.qTitleLayout).setOnLeftImageViewClickListener(ChangeLowerStockBackClick(this))
        findViewById<QTitleLayout>(R.id.qTitleLayout).setOnRightImageViewClickListener(ChangeLowerStockRuleClick(this))
        findViewById<TextView>(R.id.tv_exchange).setOnClickListener(ChangeLowerSubmitListener(this))
        findViewById<CheckBox>(R.id.cb_all).setOnClickListener(CheckAllClickListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ImageLoader.getInstance().displayImage(
            stockItem.productImage,
            findViewById<ImageView>(R.id.im_product),
            AppUtils.buildDisplayOptions(R.drawable.default_app)
        )
        findViewById<TextView>(R.id.tv_productName).text = stockItem.productName
        findViewById<LinearLayout>(R.id.ll_add).removeAllViews()
        val llChooseType = layoutInflater.inflate(R.layout.add_stock_layout, null)
        val tvSpec = llChooseType.findViewById<TextView>(R.id.tv_spec) as TextView
        val tvNum = llChooseType.findViewById<TextView>(R.id.tv_num) as TextView
        tvSpec.text = "规格:${stockItem.productSpecs[position].size}"
        val myInventories = stockItem.productSpecs[position].myInventorys
        // Each pass overwrites tvNum, so only the last entry's quantity stays: entries of 5 then 3
        // leave 3, and an empty list leaves the layout's own text.
        for (inventories in myInventories) {
            tvNum.text = "下级：${inventories.quantity}"
        }
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, DensityUtils.dp2px(context, 8), 0, 0)
        llChooseType.layoutParams = layoutParams
        findViewById<LinearLayout>(R.id.ll_add).addView(llChooseType)
        adapter = ChangeLowerInventoryAdapter(context, inventories, R.layout.item_exchangestock_layout)
        findViewById<QListView>(R.id.qlv).adapter = adapter
    }

    override fun setContentView() {
        setContentView(R.layout.activity_changelowerstock_layout)
    }

    @SuppressLint("SetTextI18n")
    fun updateSummary() {
        val chooseList = mutableListOf<ChangeLowerData.Inventories>()
        for (item in inventories) {
            if (item.isChoose) {
                chooseList.add(item)
            }
        }
        var num = 0
        var count = 0
        for (inventory in chooseList) {
            count += 1
            num += inventory.quantity
        }
        // Keeps select-all in step: any unselected entry clears it, and every entry selected
        // checks it. An empty list leaves it untouched, because count 0 is not below size 0 and
        // the size check then fails.
        if (count < inventories.size) {
            if (findViewById<CheckBox>(R.id.cb_all).isChecked) {
                findViewById<CheckBox>(R.id.cb_all).isChecked = false
            }
        } else {
            if (inventories.size != 0 && count == inventories.size) {
                if (!findViewById<CheckBox>(R.id.cb_all).isChecked) {
                    findViewById<CheckBox>(R.id.cb_all).isChecked = true
                }
            }
        }
        findViewById<TextView>(R.id.tv_nums).text = "转移数量：$num"
        // Enabled only for a total from 1 to maxTransferQuantity: with quantities 4 and 6 both
        // chosen and a max of 8, num is 10 and the button is disabled, while choosing just the 4
        // enables it.
        findViewById<TextView>(R.id.tv_exchange).isEnabled = if (num > 0 && num <= maxTransferQuantity) {
            true
        } else {
            false
        }
    }
}
