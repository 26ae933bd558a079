/*
 * Lets the user view, add or replace a QR code image on their profile. initData reads the code
 * from the current user and draws it. A picked and cropped image comes back through
 * onActivityResult and is uploaded with QrCodeUploadCallback. Saving sends the code through
 * submitQrMap with QrCodeSaveCallback. The companion's static functions let those listeners and
 * callbacks read and change qrCode, build the request map, submit it and redraw the view.
 */
package com.jalnetia.app.moudle.personal

import android.content.Intent
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.app.MbbAplication
import com.obratra.baselib.view.ViewVisibilityUtils
import com.obratra.baselib.view.imagepicker.view.CropImageView
import com.obratra.baselib.view.imagepicker.ImagePicker
import com.obratra.baselib.view.imagepicker.bean.ImageItem
import com.nostra13.universalimageloader.core.ImageLoader
import kotlinx.android.synthetic.main.activity_myqrcode_layout.*
import app.http.PlatformApi
import app.image.loader.PickerImageLoader
import app.util.AppUtils
import java.io.File

class MyQrCodeActivity : BaseColorActivity() {

    /**
     * A null or empty value means no code is set, and updateQrView then shows the add icon.
     */
    var qrCode: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1004 with data is handled; the request code is not checked.
        if (data != null && resultCode == 1004) {
            handleImagePick(resultCode, data)
        }
    }

    override fun initData() {
        qrCode = MbbAplication.getAppContext().currentUser.qrCode
        updateQrView(true)
    }

    override fun initListener() {
        qTitleLayout.setOnLeftImageViewClickListener(QrCodeTitleBackListener(this))
        im_qrcode.setOnClickListener(MyQrCodeNameClickListener(this))
        tv_delete.setOnClickListener(MyQrCodeResetClickListener(this))
        tv_refresh.setOnClickListener(MyQrCodeShareClickListener(this))
        tv_save.setOnClickListener(MyQrCodeEditClickListener(this))
    }

    override fun initIntent() {

    }

    override fun initView() {
        // The shared ImagePicker is set up when the view is built: one image, no camera,
        // rectangular crop with a 600 by 600 focus area, saved at 1000 by 1000.
        setupImagePicker()
    }

    override fun setContentView() {
        setContentView(R.layout.activity_myqrcode_layout)
    }

    private fun setupImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = PickerImageLoader()
        imagePicker.isMultiMode = false
        imagePicker.isCrop = true
        imagePicker.isShowCamera = false
        imagePicker.isSaveRectangle = true
        imagePicker.style = CropImageView.Style.RECTANGLE
        imagePicker.focusWidth = 600
        imagePicker.focusHeight = 600
        imagePicker.outPutX = 1000
        imagePicker.outPutY = 1000
    }

    private fun updateQrView(needShowImage: Boolean) {
        // Without a code the add icon, the status text and the "保存" label are shown and the action
        // row is hidden.
        if (qrCode.isNullOrEmpty()) {
            im_qrcode.setImageResource(R.drawable.icon_qr_add)
            ViewVisibilityUtils.show(tv_qrStatu)

            ViewVisibilityUtils.hide(ll_action)
            tv_save.text = "保存"
        } else {
            // True loads the image and switches the button to "编辑"; false keeps the current image
            // and shows the action row.
            if (needShowImage) {
                ImageLoader.getInstance()
                        .displayImage(qrCode, im_qrcode, AppUtils.buildDisplayOptions(R.drawable.icon_qr_add))
                tv_save.text = "编辑"
                ViewVisibilityUtils.hide(ll_action)
            } else
                ViewVisibilityUtils.show(ll_action)

            ViewVisibilityUtils.hide(tv_qrStatu)
        }
    }

    private fun submitQrMap(extParam: Map<String, String>) {
        PlatformApi.updateMyInfo(extParam, QrCodeSaveCallback(this, extParam))
    }

    private fun buildQrParams(qr: String?): Map<String, String> {
        val params = HashMap<String, String>()
        // A null code is sent as an empty string rather than left out of the map.
        params["qrCode"] = qr ?: ""
        return params
    }

    private fun handleImagePick(resultCode: Int, intent: Intent) {
        val images = intent.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
        if (AppUtils.isNotEmpty(images)) {
            // Only the first image is uploaded; setupImagePicker turns multi mode off.
            val image = images[0]
            // The upload callback receives the whole picked list along with this activity.
            PlatformApi.uploadFile(File(image.path), QrCodeUploadCallback(this, images))
        }
    }

    /** Static accessors for the Java listeners and callbacks of this screen. */
    companion object {
        @JvmStatic fun getQrCode(activity: MyQrCodeActivity) = activity.qrCode
        @JvmStatic fun setQrCode(activity: MyQrCodeActivity, qr: String?) { activity.qrCode = qr }
        @JvmStatic fun refreshQrView(activity: MyQrCodeActivity, needShowImage: Boolean) = activity.updateQrView(needShowImage)
        @JvmStatic fun buildQrParams(activity: MyQrCodeActivity, qr: String?) = activity.buildQrParams(qr)
        @JvmStatic fun submitQrParams(activity: MyQrCodeActivity, params: Map<String, String>) = activity.submitQrMap(params)
    }
}
