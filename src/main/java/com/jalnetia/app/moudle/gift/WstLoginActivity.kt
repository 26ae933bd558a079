/*
 * Runs a phone-and-password login form with a country code, an agreement toggle and a listener
 * class for each tap. attemptLogin checks the trimmed inputs in order and stops with a toast at
 * the first empty one. The country code starts at +86 and changes only on a successful result for
 * request 201.
 */
package com.jalnetia.app.moudle.gift

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.util.AppUtils
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseActivity
import kotlinx.android.synthetic.main.activity_wst_login.*

class WstLoginActivity : BaseActivity(){
    // Starts true, so initView shows the unchecked image only if something sets this to false
    // before initView runs.
    var readAgreement = true;
    private var countryCode = "+86"
    override fun initData() {
    }

    override fun setContentView() {
        setContentView(R.layout.activity_wst_login)
        setColor(R.color.app_bg_gray)
    }

    override fun initIntent() {
    }

    override fun initView() {

        if(!readAgreement){
            rd_read_agreement.setImageResource(R.drawable.ic_pay_nor)
        }
    }

    override fun initListener() {

        tv_code.setOnClickListener(WstCountryClickListener(this@WstLoginActivity))

        btn_login.setOnClickListener(WstAgreementLoginClickListener(this@WstLoginActivity))

        tv_forgetpasswd.setOnClickListener(WstIdleClickListener)

        tv_user_agreement.setOnClickListener(WstPlaceholderClickListener)

        rd_read_agreement.setOnClickListener(WstAgreementToggleListener(this@WstLoginActivity))
    }

    fun attemptLogin() {
        val phone =et_mobile.text.toString().trim()
        val passwd = et_passwd.text.toString().trim()

        if (TextUtils.isEmpty(phone)) {
            AppUtils.showToast(context, getString(R.string.login_phone_input))
            return
        }
        if (TextUtils.isEmpty(passwd)) {
            AppUtils.showToast(context, getString(R.string.login_psw_input))
            return
        }

        if(countryCode != "+86"){
            val phone = countryCode + phone
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            // A result without countryNumber sets the code to an empty string, and tv_code then
            // shows that empty text.
            countryCode = (data?.getStringExtra("countryNumber"))?:""
            tv_code.text = countryCode
        }
    }
}
