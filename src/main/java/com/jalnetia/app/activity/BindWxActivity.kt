/*
 * Shows a form that links a WeChat login to a phone account by phone number and password.
 * initIntent fills the four WeChat fields from a serializable "map" extra, and initData then shows
 * the nickname, so initIntent must run first. The back, login and country-code views each get a
 * listener built with this activity. toBind checks both inputs, hides the keyboard and shows a
 * transparent dialog, then network builds the account name from countryCode and the phone number
 * and passes everything to PlatformApi.bindWechatAndCellphone with a BindWxLoginCallback.
 */
package com.jalnetia.app.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.jalnetia.app.R
import com.obratra.baselib.view.QTitleLayout
import app.http.PlatformApi
import app.util.AppUtils
import app.util.DialogUtil
import app.util.KeyboardUtil
import app.util.PageTracker

/**
 * 微信绑定login
 */
class BindWxActivity : BaseColorActivity() {
    override fun setContentView() {
        setContentView(R.layout.activity_bindwx_layout)
    }

    /**
     * These lateinit fields are set only in initIntent; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var openid: String
    private lateinit var accessToken: String
    private lateinit var nickname: String
    private lateinit var unionid: String
    /**
     * Dial prefix shown in tv_code; it stays "+86" until onActivityResult receives a country for
     * request 201.
     */
    private var countryCode = "+86"
    override fun initView() {

    }

    override fun initData() {
        (findViewById(R.id.tv_nickname) as TextView).text = "亲爱的微信用户:" + nickname
    }

    override fun initListener() {
        (findViewById(R.id.qTitleLayout) as QTitleLayout).setOnLeftImageViewClickListener(BindWxBackListener(this))
        (findViewById(R.id.bt_login) as Button).setOnClickListener(BindWxUnbindClick(this))
        (findViewById(R.id.tv_code) as TextView).setOnClickListener(BindWxCountryClick(this))
    }

    /**
     * A missing "map" extra, or a missing value for any of the four keys, makes the cast to a
     * non-null type throw.
     */
    override fun initIntent() {
        @Suppress("UNCHECKED_CAST")
        val map = intent.getSerializableExtra("map") as Map<String, String>
        accessToken = map["access_token"] as String
        nickname = map["nickname"] as String
        openid = map["openid"] as String
        unionid = map["unionid"] as String

    }

    /**
     * 点击绑定
     */
    fun toBind() {
        //埋点绑定
        PageTracker.getInstance().trackEvent(context, "1030_01001", *arrayOf("1030_01"))
        val etMobile = findViewById(R.id.et_mobile) as EditText

        // The phone is checked before the password, so at most one toast appears per tap and the
        // request starts only when both fields have text.
        if (TextUtils.isEmpty(etMobile.text)) {
            AppUtils.showToast(context, getString(R.string.login_phone_input))
        } else {
            val etPasswd = findViewById(R.id.et_passwd) as EditText

            if (TextUtils.isEmpty(etPasswd.text)) {
                AppUtils.showToast(context, getString(R.string.login_psw_input))
            } else {
                KeyboardUtil.hideKeyboard(context)
                DialogUtil.showTransparentDialog(context)
                network()
            }
        }


    }

    private fun network() {
        val username = (findViewById(R.id.et_mobile) as EditText).text.toString()
        // Any prefix other than "+86" is prepended: "+852" and "12345678" give "+85212345678",
        // while "+86" sends the number as typed.
        val combination: String?
        if (countryCode != "+86") {
            combination = countryCode + username
        } else {
            combination = username
        }//修改手机

        val password = (findViewById(R.id.et_passwd) as EditText).text.toString()

        // The outcome of the request goes to BindWxLoginCallback, which is given this activity.
        PlatformApi.bindWechatAndCellphone(openid, accessToken, combination, password, unionid, BindWxLoginCallback(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 201 with RESULT_OK and a data intent updates the prefix; the !! throws if
        // that intent lacks "countryNumber".
        if (requestCode == 201 && resultCode == Activity.RESULT_OK && data != null) {
            countryCode = data.getStringExtra("countryNumber")!!
            (findViewById(R.id.tv_code) as TextView).text = countryCode
        }
    }
}
