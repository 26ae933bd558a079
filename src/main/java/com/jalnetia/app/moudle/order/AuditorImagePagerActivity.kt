/*
 * Shows an order's approved payment-proof pictures in a swipeable pager. onCreate reads the start
 * page, a picture list and an order id from the launching intent, builds the adapter, then
 * requests the proofs. The pager gets its listener, adapter and start page only once a response
 * with items arrives, so nothing is paged before that.
 */
package com.jalnetia.app.moudle.order

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.http.JsonResponseHandler
import app.http.PlatformApi
import app.util.AppUtils
import com.jalnetia.app.R
import com.jalnetia.app.model.SuperItems
import com.jalnetia.app.model.SuperRequest
import com.jalnetia.app.model.good.CentralBean
import com.jalnetia.app.moudle.good.PicturePagerAdapter
import com.obratra.baselib.view.ActivityStackManager
import com.obratra.baselib.view.imagepicker.view.ViewPagerFixed

class AuditorImagePagerActivity : Activity() {
    lateinit var pictures: MutableList<CentralBean.PicturesBean>
    lateinit var adapter: PicturePagerAdapter
    var position = 0
    var currentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with finishActivity in onDestroy.
        ActivityStackManager.getInstance().push(this)
        setContentView(R.layout.activity_auditorimageviewpager_layout)

        position = intent.getIntExtra("position", 0)
        // Unchecked cast: a missing or differently typed extra throws here, since the target type
        // is non-null.
        pictures = intent.getSerializableExtra("object") as MutableList<CentralBean.PicturesBean>
        // The order id travels under the "userId" key and falls back to 0.
        val orderId = intent.getLongExtra("userId", 0L)

        val options = AppUtils.buildDisplayOptions(R.drawable.default_app)

        // Must be assigned before loadOrder, because the response handler reads activity.adapter.
        adapter = PicturePagerAdapter(this, pictures, options)
        loadOrder(orderId)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.getInstance().finishActivity(this)
    }

    private fun loadOrder(orderId: Long) {
        PlatformApi.getApprovedPaymentProofs(orderId, com.jalnetia.app.moudle.order.AuditorImagesLoadCallback(this))
    }

    internal class AuditorImagesLoadCallback(
        private val activity: AuditorImagePagerActivity
    ) : JsonResponseHandler<SuperRequest<SuperItems<CentralBean.PicturesBean>>>() {
        override fun onSuccess(statusCode: Int, body: SuperRequest<SuperItems<CentralBean.PicturesBean>>?) {
            val pictures = body?.data?.items
            // A null body, null data or empty items list leaves the pager without an adapter.
            if (!pictures.isNullOrEmpty()) {
                activity.adapter.initPicture(pictures)
                val pager = activity.findViewById<ViewPagerFixed>(R.id.pager)
                activity.setupPagerListener()
                pager.adapter = activity.adapter
                pager.currentItem = activity.position
            }
        }
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    fun callSetupPagerListener() = setupPagerListener()

    private fun setupPagerListener() {
        val pager = findViewById<ViewPagerFixed>(R.id.pager)
        pager.addOnPageChangeListener(AuditorImagePageChangeListener(this))
    }
}
