/*
 * Second step of corporate verification, which collects a bank account, a bank branch and an
 * account-opening licence image. initData loads the "corporateKyc" map saved by the company-info
 * screen and pre-fills the company name. Request 201 returns a photo from CameraActivity, which is
 * shown and uploaded, and request 202 returns the chosen bank. On submit the bank fields and
 * licenseUrl are merged into the stored map and the map, re-read from prefs, is uploaded. Each
 * network call gets a callback built with this activity.
 */
package com.jalnetia.app.moudle.verified

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.http.PlatformApi
import app.image.loader.PickerImageLoader
import app.util.DialogUtil
import app.util.PrefsHelper
import app.util.StoragePaths
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.wallet.OpenBeanItemData
import com.jalnetia.app.moudle.verified.ui.CameraActivity
import com.obratra.baselib.view.QTitleLayout
import com.obratra.baselib.view.imagepicker.ImagePicker
import java.io.File

class CompanyBankVerifiedAcitivity : BaseColorActivity() {
    /**
     * Stays null until request 202 returns, and submit then sends empty strings for both bank
     * fields.
     */
    private var selectedBank: OpenBeanItemData? = null

    /**
     * Sent under accountOpeningLicenseUrl on submit and is an empty string until assigned.
     */
    var licenseUrl: String = ""

    lateinit var kycMap: Map<String, String>

    /**
     * Public read access to the bank chosen on the search screen.
     */
    fun getSelectedBank(): OpenBeanItemData? {
        return selectedBank
    }



    override fun initView() {}

    override fun setContentView() {
        setContentView(R.layout.activity_company_bank_verified_acitivity)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_check_example).setOnClickListener(LicenseImageClickListener(this))

        findViewById<ImageView>(R.id.iv_upload).setOnClickListener(CameraPermissionClickListener(this))

        findViewById<TextView>(R.id.btn_next).setOnClickListener(CompanyVerifyClickListener(this))

        findViewById<TextView>(R.id.tv_bank_card_name).setOnClickListener(SearchBankClickListener(this))

        findViewById<QTitleLayout>(R.id.title_layout).setOnLeftImageViewClickListener(CompanyBankBackListener(this))

        findViewById<ImageView>(R.id.tips).setOnClickListener(CardHolderHintClickListener(this))
    }

    private fun uploadLicense(file: File) {
        // The transparent dialog is shown before the request starts, and CompanyBankUploadCallback
        // receives this activity.
        DialogUtil.showTransparentDialog(context)
        PlatformApi.uploadIdcImage(file, CompanyBankUploadCallback(this))
    }

    override fun initData() {
        initImagePicker()
        // Same key that CompanyInfoVerifiedActivity writes with putMap.
        kycMap = PrefsHelper.getMap("corporateKyc")
        val companyName = findViewById<EditText>(R.id.tv_company_name)
        // A missing "corporateName" yields null, which leaves the field empty.
        companyName.setText(kycMap["corporateName"])
    }

    override fun initIntent() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The extra is a file name stem, e.g. "lic" gives getImagesDir() + "lic.jpg".
                val cardFrontPath = data.getStringExtra(CameraActivity.contentTypeKey)
                val uploadFile = File(StoragePaths.getImagesDir() + cardFrontPath + ".jpg")
                // ImageView skips reloading when setImageURI gets the URI it already has, so
                // clearing it first makes a retaken photo at the same path show.
                findViewById<ImageView>(R.id.iv_upload).setImageDrawable(null)
                findViewById<ImageView>(R.id.iv_upload).setImageURI(Uri.fromFile(uploadFile))
                uploadLicense(uploadFile)
            }
        } else if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            // The bank search screen returns its selection as a Parcelable under "map".
            selectedBank = data?.getParcelableExtra<Parcelable>("map") as OpenBeanItemData
            if (selectedBank != null) {
                findViewById<TextView>(R.id.tv_bank_card_name).text = selectedBank!!.name
            }
        }
    }

    fun validateBankCardNumber() {
        val bankCard = findViewById<EditText>(R.id.tv_bank_card)
        // Strips leading and trailing characters at or below space, including control characters.
        val cardNumber = bankCard.text.toString().trim { it <= ' ' }//待校验的银行账号
        PlatformApi.certifyBankCard(cardNumber, BankCardSubmitCallback(this))
    }

    private fun submitCorporateKyc() {
        val corporateKycMap = HashMap<String, String>()
        val cardNumber = findViewById<EditText>(R.id.tv_bank_card)
        corporateKycMap.put("bankAccountNumber", cardNumber.text.toString())
        // Falls back to "" when no bank is chosen or its name or bankno is null.
        corporateKycMap.put("bankBranchName", if (selectedBank != null) selectedBank!!.name ?: "" else "")
        corporateKycMap.put("bankBranchNo", if (selectedBank != null) selectedBank!!.bankno ?: "" else "")
        corporateKycMap.put("accountOpeningLicenseUrl", licenseUrl)
        PrefsHelper.mergeMap("corporateKyc", corporateKycMap)
        // Uploads the full map re-read after mergeMap, not just the four fields built here.
        PlatformApi.uploadCorporateKyc(PrefsHelper.getMap("corporateKyc"), CompanyVerifiedCallback(this))
    }

    companion object {
        /**
         * Lets outside listeners start the private submitCorporateKyc.
         */
        @JvmStatic fun onNextClick(a: CompanyBankVerifiedAcitivity) = a.submitCorporateKyc()
    }

    private fun initImagePicker() {
        // Configures the shared picker instance with camera shown and cropping turned off.
        val imagePicker = ImagePicker.getInstance()
        imagePicker.setImageLoader(PickerImageLoader())
        imagePicker.setShowCamera(true)
        imagePicker.setCrop(false)
        imagePicker.setCropOnSelect(false)
        imagePicker.setSaveRectangle(true)
    }





}
