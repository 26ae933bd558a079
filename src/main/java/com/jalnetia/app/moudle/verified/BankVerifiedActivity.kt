/*
 * Collects bank card details for verification: card number, phone with country code, opening bank,
 * province, city and a card photo. Choosing the opening bank (request 202) fills item and can also
 * lock the province and city. A country pick (request 201) replaces countryCode. A photo picked
 * from the grid (request 2011) is uploaded, and its URL comes back through setBankCardImageUrl.
 * buildSubmitParams checks the fields in a fixed order and builds the request map. goToVerifyCode
 * sends that map to BankVerifyCodeActivity. The companion's static helpers give listeners and
 * callbacks access to the private members.
 */
package com.jalnetia.app.moudle.verified

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.wallet.OpenBeanItemData
import com.jalnetia.app.moudle.wallet.BankVerifyCodeActivity
import com.jalnetia.app.view.AreaPickerPopup
import com.obratra.baselib.view.ViewVisibilityUtils
import com.obratra.baselib.view.imagepicker.ImagePicker
import com.obratra.baselib.view.imagepicker.bean.ImageItem
import com.obratra.baselib.view.imagepicker.ui.ImageGridActivity
import com.obratra.baselib.view.imagepicker.view.CropImageView
import app.http.PlatformApi
import app.image.loader.PickerImageLoader
import app.util.AppUtils
import app.util.DialogUtil
import app.util.KeyboardUtil
import kotlinx.android.synthetic.main.activity_bankverified_layout.*
import java.io.File
import java.io.Serializable

class BankVerifiedActivity : BaseColorActivity() {

    /**
     * Set only from the request 202 result; buildSubmitParams reads its bankno and name.
     */
    private lateinit var item : OpenBeanItemData

    /**
     * Defaults to +86. The code is put in front of the phone number only when a different one is
     * picked from CountryActivity.
     */
    private var countryCode: String = "+86"

    /**
     * Written only through setBankCardImageUrl after an upload; buildSubmitParams checks
     * isInitialized before it reads the value.
     */
    private lateinit var imageUrl: String

    private val presenter = BankVerifiedHandler(this)

    override fun initData() {
        tv_name.text = MbbAplication.getAppContext().currentUser.name

        var builder: SpannableStringBuilder = SpannableStringBuilder("银行卡持卡人与实名认证的姓名必须保持一致，且真实有效，否则无法提现。请务必确认持卡人姓名是否正确。若不正确请联系客服更改，客服电话：4000000000")
        // The search is case-insensitive and runs backward from the end to the last "。". The span
        // then turns everything up to and including that mark red, so the customer-service
        // sentence after it keeps the default color. With no "。", index is -1 and the span is
        // empty.
        val index = builder.lastIndexOf("。", builder.length, true)

        builder.setSpan(ForegroundColorSpan(Color.RED), 0, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_tips4.text = builder
    }

    override fun initView() {
        // The bank-choice row appears only when the current user already has bank cards.
        if (MbbAplication.getAppContext().currentUser!!.isHaveBankCards()) {
            ViewVisibilityUtils.show(ll_choose)
        } else {
            ViewVisibilityUtils.hide(ll_choose)
        }
        configImagePicker()
    }

    override fun initListener() {
        // One popup serves both fields; the boolean passed to show tells it whether a city or a
        // province is being picked.
        var map = AreaPickerPopup(this)
        titleView.setOnLeftImageViewClickListener {
            MbbAplication.getAppContext().removeAllActivitysExcept(this)
            finish()
        }
        ll_choose.setOnClickListener(BankSelectClickListener(this))
        tv_code.setOnClickListener(CountryClickListener(this))
        tv_next.setOnClickListener(VoucherClickListener(this))
        im_tip.setOnClickListener {
            AppUtils.showInfoDialog(context, "认证帮助", "为了确保您的资金安全，注册成功后需进行实名验证、银行卡认证后才能发布参与资金管理。认证信息填写要求：\n" +
                    "①身份证姓名与银行开户姓名需保持一致且真实有效，否则将会无法提现；\n" +
                    "②身份证信息经过中国公安权威验证，所填姓名、身份证号必须真实有效，否则实名认证将会失败，无法参与资金托管；\n" +
                    "③ 银行卡信息经过多家银联合作方验证，所填银行卡必须真实有效，否则将会银行卡认证失败无法提现。\n" +
                    "\n" +
                    "注意：因涉及账号资金安全，实名认证将支持1次失败重试机会，超出后账号将强制冻结，需联系客服进行人工审核。")
        }
        layput_open_bank.setOnClickListener {
            startActivityForResult(Intent(this,SearchOpenBankActivity::class.java),202)
        }
        et_province.setOnClickListener { view ->
            KeyboardUtil.hideKeyboard(this)
            map.show(view, false)
        }
        et_city.setOnClickListener { view ->
            KeyboardUtil.hideKeyboard(this)
            map.show(view, true)
        }
        // Picking a province fills et_province and clears et_city, so an old city cannot stay
        // under a new province. Picking a city sets et_city twice to the same area.
        map.setCallback { isCity, area -> val isProvince = !isCity
            val textView = if (isProvince) et_province else et_city

            et_city.setText(if (isProvince) "" else area)
            textView.setText(area)
        }

        yh_imageUrl.setOnClickListener {
            AppUtils.checkRWPermission(this@BankVerifiedActivity, object : AppUtils.PermissonCallback {
                override fun authoSuccess() {
                    val intent = Intent(context, ImageGridActivity::class.java)
                    startActivityForResult(intent, 2011)
                }

                override fun authoFailed() {

                    AppUtils.showToast(context, "用户已禁止此权限，无法上传照片。")
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
    }



    override fun initIntent() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            // The request 201 result carries the new code under countryNumber; it replaces the +86
            // default.
            countryCode = data!!.getStringExtra("countryNumber")
            tv_code.text = "$countryCode"
        }else if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            item = data!!.getParcelableExtra("map")
            et_open_bank.setText(item?.name)
            val provinceText = data.getStringExtra("province") ?: ""
            // A province or city that comes with the chosen bank locks that field. An empty value
            // leaves it enabled so the user can pick from the popup.
            et_province.isEnabled = "" == provinceText
            et_province.text = provinceText
            val cityText = data.getStringExtra("city") ?: ""
            et_city.isEnabled = "" == cityText
            et_city.text =  cityText
        }else if (requestCode == 2011) {
            // Unlike the other branches, this one needs result code 1004 rather than RESULT_OK.
            if (resultCode == 1004) {
                if (data != null) {
                    val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                    if (AppUtils.isNotEmpty(images)) {
                        yh_imageUrl.setImageDrawable(null)
                        val file = File(images[0].path)
                        yh_imageUrl.setImageURI(Uri.fromFile(file))
                        uploadImage(file)
                    }
                }
            }
        }
    }

    override fun setContentView() {
        setContentView(R.layout.activity_bankverified_layout)
    }

    private fun buildSubmitParams(): Map<Any, Any?>? {

        val map = HashMap<Any, Any?>()
        val bankNumber = et_bankcard.text.toString()
        val bankAccountName = MbbAplication.getAppContext().currentUser.name
        val cellPhone = tv_cellphone.text.toString()
        val openBankName = et_open_bank.getText().toString()
        val province = et_province.text.toString()
        val city = et_city.text.toString()

        // Checks run in this order, and the first empty field shows its own toast and returns
        // null. The map is filled only when every check passes.
        if (TextUtils.isEmpty(cellPhone)) {
            AppUtils.showToast(context, "手机号不能为空")
            return null
        } else if (TextUtils.isEmpty(bankNumber)) {
            AppUtils.showToast(context, "卡号不能为空")
            return null
        } else if (TextUtils.isEmpty(bankAccountName.trim())) {
            AppUtils.showToast(context, "姓名不能为空");
            return null
        } else if (TextUtils.isEmpty(openBankName.trim()) || item?.bankno.isNullOrEmpty()) {
            AppUtils.showToast(context, "开户行不能为空");
            return null
        } else if (TextUtils.isEmpty(province)) {
            AppUtils.showToast(context, "请选择省份")
            return null
        } else if (TextUtils.isEmpty(city)) {
            AppUtils.showToast(context, "请选择城市")
            return null
        } else if (!::imageUrl.isInitialized || TextUtils.isEmpty(imageUrl)){
            AppUtils.showToast(context, "请上传银行卡照片")
            return  null
        }else {
            map.put("legalRepName", bankAccountName)
            map.put("bankAccountNumber", bankNumber)
            // For example, countryCode "+852" with phone "12345678" gives "+85212345678", while
            // +86 sends the phone exactly as typed.
            map.put("cellphone", if (countryCode == "+86") cellPhone else countryCode + cellPhone)
            map.put("certifyBankNo",item?.bankno)
            map.put("certifyBankName", item?.name)
            map.put("certifyBankProvince", province)
            map.put("certifyBankCity", city)
            map.put("bankCardUrl",imageUrl)
        }

        return map
    }

    private fun goToVerifyCode() {

        val intent = Intent(context, BankVerifyCodeActivity::class.java)
        // The map from buildSubmitParams goes to the verify-code screen together with the type
        // marker "verifited".
        intent.putExtra("map", buildSubmitParams() as Serializable)
        intent.putExtra("type", "verifited")
        startActivity(intent)


    }

    private fun uploadImage(file: File) {
        DialogUtil.showTransparentDialog(context)
        // The URL for this upload arrives through UploadImageCallback, which gets this activity.
        PlatformApi.uploadIdcImage(file, UploadImageCallback(this@BankVerifiedActivity))
    }

    private fun configImagePicker() {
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
        @JvmStatic fun getPresenter(a: BankVerifiedActivity) = a.presenter
        @JvmStatic fun getSubmitParams(a: BankVerifiedActivity) = a.buildSubmitParams()
        @JvmStatic fun invokeCheckBankCard(a: BankVerifiedActivity) = a.checkBankCardNumber()
        @JvmStatic fun invokeGoToVerifyCode(a: BankVerifiedActivity) = a.goToVerifyCode()
        @JvmStatic fun setBankCardImageUrl(a: BankVerifiedActivity, url: String) { a.imageUrl = url }
    }

    private fun checkBankCardNumber() {
        // The card number is trimmed before certifyBankCard is called; the outcome is passed to
        // BankVerifyCallback, which gets this activity.
        val numberCard = et_bankcard.text.toString().trim()
        PlatformApi.certifyBankCard(numberCard,BankVerifyCallback(this@BankVerifiedActivity))
    }
}
