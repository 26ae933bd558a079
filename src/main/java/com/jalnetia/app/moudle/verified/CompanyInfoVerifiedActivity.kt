/*
 * First step of corporate verification, where the merchant enters company name, licence code,
 * legal representative name and ID number. submitCompanyInfo checks the fields top to bottom and
 * stops at the first invalid one with a toast. When all four pass, it stores them under
 * "corporateKyc" and opens CompanyInfoUpdateVerifiedAcitivity. CompanyBankVerifiedAcitivity later
 * reads that stored map.
 */
package com.jalnetia.app.moudle.verified

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import app.util.AppUtils
import app.util.IntentHelper
import app.util.PrefsHelper
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.obratra.baselib.view.QTitleLayout

/**
 * 商户信息认证界面
 */
class CompanyInfoVerifiedActivity : BaseColorActivity() {

    override fun initView() {
    }

    override fun initListener() {
        findViewById<TextView>(R.id.btn_next).setOnClickListener(CompanyInfoVerifiedClickListener(this))
        findViewById<QTitleLayout>(R.id.title_layout).setOnLeftImageViewClickListener(CompanyInfoVerifiedBackListener(this))
        findViewById<QTitleLayout>(R.id.title_layout).setOnRightImageViewClickListener(CompanyInfoHelpClickListener(this))
    }

    override fun initData() {
    }

    override fun initIntent() {
    }

    override fun setContentView() {
        setContentView(R.layout.activity_company_info_verified)
    }

    fun submitCompanyInfo() {
        // Trimming makes a whitespace-only entry count as empty.
        val companyName = findViewById<EditText>(R.id.tv_company_name).text.toString().trim()
        if (TextUtils.isEmpty(companyName)) {
            AppUtils.showToast(this, "请填写企业名称")
            return
        }
        val certificateCode = findViewById<EditText>(R.id.tv_certificate_code).text.toString().trim()
        if (TextUtils.isEmpty(certificateCode)) {
            AppUtils.showToast(this, "请填写营业执照编码")
            return
        }
        val legalpersonName = findViewById<EditText>(R.id.tv_legalperson_name).text.toString().trim()
        if (TextUtils.isEmpty(legalpersonName)) {
            AppUtils.showToast(this, "请填写法人姓名")
            return
        }
        val identityCode = findViewById<EditText>(R.id.tv_identity_code).text.toString().trim()
        if (TextUtils.isEmpty(identityCode)) {
            AppUtils.showToast(this, "请填写法人身份证")
            return
        } else if (identityCode.length != 15 && identityCode.length != 18) {
            AppUtils.showToast(this, "请填写有效的身份证号")
            return
        }
        // These four keys are what later steps find under "corporateKyc".
        val corporateKycMap = HashMap<String, String>()
        corporateKycMap.put("corporateName", companyName)
        corporateKycMap.put("businessLicense", certificateCode)
        corporateKycMap.put("legalRepName", legalpersonName)
        corporateKycMap.put("legalRepCredentialsNum", identityCode)
        // Saved before navigating so the next screens can read it from prefs.
        PrefsHelper.putMap("corporateKyc", corporateKycMap)
        IntentHelper.startActivity(this, CompanyInfoUpdateVerifiedAcitivity::class.java)
    }





}
