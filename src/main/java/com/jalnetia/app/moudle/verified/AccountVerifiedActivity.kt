/*
 * Lets the user pick a photo, show it and upload it for account verification. Tapping sc_imageUrl
 * asks for storage and camera permissions and then opens the picker grid. onActivityResult shows
 * the first returned image and hands its file to uploadImage, which shows a transparent dialog and
 * sends the file through PlatformApi with an AccountUploadCallback. The companion's static helpers
 * give outside code access to the private presenter, imagePath and submit. Any VerifiedResponse
 * delivered to onEvent closes the screen.
 */
package com.jalnetia.app.moudle.verified

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.verified.VerifiedResponse
import com.obratra.baselib.view.imagepicker.ImagePicker
import com.obratra.baselib.view.imagepicker.bean.ImageItem
import com.obratra.baselib.view.imagepicker.ui.ImageGridActivity
import com.obratra.baselib.view.imagepicker.view.CropImageView
import app.http.PlatformApi
import app.image.loader.PickerImageLoader
import app.util.AppUtils
import app.util.DialogUtil
import kotlinx.android.synthetic.main.activity_accountverified_layout.*
import java.io.File

class AccountVerifiedActivity : BaseColorActivity() {

    /**
     * Created with this activity when the object is constructed, before onCreate runs; outside
     * code reaches it only through getPresenter.
     */
    private val presenter = AccountVerifiedHandler(this)

    /**
     * Stays null until it is set, either directly or through the companion's setImagePath.
     */
    var imagePath: String? = null

    override fun initData() {

    }

    override fun initView() {
        configImagePicker()
    }


    override fun initListener() {
        // Closes every other activity in the app's stack, then this one.
        titleView.setOnLeftImageViewClickListener {
            MbbAplication.getAppContext().removeAllActivitysExcept(this)
            finish()
        }
        sc_imageUrl.setOnClickListener {
            // All three permissions are requested together; the picker opens only from
            // authoSuccess, and a denial only shows a toast.
            AppUtils.checkRWPermission(this@AccountVerifiedActivity, object : AppUtils.PermissonCallback {
                override fun authoSuccess() {
                    val intent = Intent(context, ImageGridActivity::class.java)
                    // onActivityResult here does not check this request code; it filters on
                    // resultCode alone.
                    startActivityForResult(intent, 2011)
                }

                override fun authoFailed() {
                    AppUtils.showToast(context, "用户已禁止此权限，无法上传照片。")
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
        titleView.setOnRightImageViewClickListener {

            AppUtils.showInfoDialog(context, "认证帮助", "为了确保您的资金安全，注册成功后需进行实名验证、银行卡认证后才能发布参与资金管理。认证信息填写要求：\n" +
                    "①身份证姓名与银行开户姓名需保持一致且真实有效，否则将会无法提现；\n" +
                    "②身份证信息经过中国公安权威验证，所填姓名、身份证号必须真实有效，否则实名认证将会失败，无法参与资金托管；\n" +
                    "③ 银行卡信息经过多家银联合作方验证，所填银行卡必须真实有效，否则将会银行卡认证失败无法提现。\n" +
                    "如首次实名验证失败后，账号将强制冻结，需联系客服进行人工审核（联系电话：4000000000）。")
        }
        // The listener gets this activity, so it can call back through the companion helpers.
        tv_next.setOnClickListener(AccountVerifyClickListener(this))
    }

    override fun initIntent() {


    }

    override fun setContentView() {
        setContentView(R.layout.activity_accountverified_layout)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1004 with non-null data is handled; any other result leaves the image
        // that is already shown.
        if (resultCode == 1004) {
            if (data != null) {
                // Multi-select is on in the picker, but only the first item in the returned list
                // is shown and uploaded.
                val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                if (AppUtils.isNotEmpty(images)) {
                    // ImageView skips reloading when setImageURI gets the same URI as before;
                    // clearing the drawable first makes a re-picked file show again.
                    sc_imageUrl.setImageDrawable(null)
                    val file = File(images[0].path)
                    sc_imageUrl.setImageURI(Uri.fromFile(file))
                    uploadImage(file)
                }
            }
        }
    }

    /**
     * Finishes on any VerifiedResponse and ignores what it contains.
     */
    fun onEvent(verifiedResponse: VerifiedResponse) {
        finish()
    }

    private fun uploadImage(file: File) {
        DialogUtil.showTransparentDialog(context)
        PlatformApi.uploadIdcImage(file, AccountUploadCallback(this@AccountVerifiedActivity))
    }

    private fun configImagePicker() {
        // ImagePicker is a shared instance, so these settings apply to every later picker launch
        // in the process until something changes them.
        var imagePicker: ImagePicker = ImagePicker.getInstance()
        imagePicker.setImageLoader(PickerImageLoader())   //设置图片加载器
        imagePicker.setMultiMode(true) //是否多选
        imagePicker.setShowCamera(false)  //是否显示拍照按钮
        imagePicker.setCrop(false)        //是否允许裁剪
        imagePicker.setSaveRectangle(true) //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE)  //裁剪框的形状
        imagePicker.setFocusWidth(400)   //裁剪框的宽度
        imagePicker.setFocusHeight(400)  //裁剪框的高度
        imagePicker.setOutputWidth(800)  //保存文件的宽度
        imagePicker.setOutputHeight(800) //保存文件的高度
    }

    /**
     * These static wrappers let code outside the class reach private members through an activity
     * reference.
     */
    companion object {
        @JvmStatic fun getPresenter(a: AccountVerifiedActivity) = a.presenter
        @JvmStatic fun setImagePath(a: AccountVerifiedActivity, path: String?) { a.imagePath = path }
        @JvmStatic fun invokeSubmit(a: AccountVerifiedActivity) = a.submit()
    }

    private fun submit() {

    }
}
