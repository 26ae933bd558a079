/*
 * Shows one product specification of a StockItem and a paged list of delivery details for that
 * spec. initIntent reads the item and a spec index from the intent. initData fills the header from
 * them and calls requestDetails, which fetches page pageNumber for that spec's id through
 * TodeliverRequestCallback. initView builds the adapter over deliverDetails, so rows added to that
 * list are what the list view shows.
 */
package com.jalnetia.app.moudle.order

import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import app.resources.id.ResourceIds
import app.http.PlatformApi
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.order.StockItem
import com.jalnetia.app.model.order.TodeliverDetailData
import com.obratra.baselib.view.LoadMoreListView
import com.obratra.baselib.view.QTitleLayout
import com.obratra.baselib.view.ViewVisibilityUtils
import com.bumptech.glide.Glide

class TodeliverActivity : BaseColorActivity() {
    override fun initData() {

        // The image loads as a bitmap, and default_app shows until it arrives.
        val imageRequest = Glide.with(this).load(stockItem!!.productImage).asBitmap()
        imageRequest.placeholder(R.drawable.default_app)
        imageRequest.into(findViewById(ResourceIds.im_product) as ImageView)
        (findViewById(ResourceIds.tv_productName) as TextView).setText(stockItem!!.productName)
        // position must be a valid index into productSpecs, and an out-of-range value throws. When
        // the intent has no position, the default 0 picks the first spec.
        val productSpecsBean = stockItem!!.productSpecs.get(position)
        (findViewById(ResourceIds.tv_num) as TextView).setText("此规格总数量：" + (productSpecsBean.subordinateQuantity + productSpecsBean.subordinateFrozenQuantity) + "件")
        (findViewById(ResourceIds.tv_size) as TextView).setText("规格：" + productSpecsBean.size)

        (findViewById(ResourceIds.tv_current) as TextView).setText("目前库存：" + productSpecsBean.subordinateQuantity)
        // The total shown above is current stock plus frozen stock, so 8 and 2 show 10. The frozen
        // label is shown only when the frozen count is above zero.
        if (productSpecsBean.subordinateFrozenQuantity > 0) {
            ViewVisibilityUtils.show(findViewById(ResourceIds.tv_frozen) as TextView)
            (findViewById(ResourceIds.tv_frozen) as TextView).setText("冻结：" + productSpecsBean.subordinateFrozenQuantity)
        } else {
            ViewVisibilityUtils.hide(findViewById(ResourceIds.tv_frozen) as TextView)
        }
        requestDetails()
    }


    override fun initIntent() {
        // A missing extra, or one of another type, makes this cast throw.
        stockItem = intent.getSerializableExtra("object") as  StockItem
        position = intent.getIntExtra("position",0)
    }

    /**
     * These are set in initIntent and read in initData and requestDetails, so initIntent has to
     * run before both.
     */
    private lateinit var stockItem: StockItem
    private  var position =0
    override fun initListener() {
        (findViewById(ResourceIds.qTitleLayout) as QTitleLayout).setOnLeftImageViewClickListener(TodeliverBackListener(this))
        (findViewById(ResourceIds.qlv) as  LoadMoreListView).setOnLoadMoreListener(TodeliverLoadMoreListener(this))

    }

    lateinit var adapter:TodeliverDetailAdapter
    override fun initView() {
        adapter = TodeliverDetailAdapter(context,deliverDetails,R.layout.item_todelicer_layout)
        (findViewById(ResourceIds.qlv) as ListView).adapter=  adapter
        (findViewById(ResourceIds.qlv) as  LoadMoreListView).setCanload(true)
    }

    override fun setContentView() {
        setContentView(R.layout.activity_todeliver_layout)
    }

    var totalPage = 0
    val deliverDetails = ArrayList<TodeliverDetailData>()

    /**
     * The first request asks for page 1.
     */
    var pageNumber = 1

    fun requestDetails() {
        // The spec is looked up through position, the same way as in initData, so position must
        // not change between the two calls.
        PlatformApi.getOwnerLowerInventories(pageNumber, stockItem!!.productSpecs.get(position)!!.productSpecId, TodeliverRequestCallback(this))
    }
}
