/*
 * Shows the accounts passed in the intent in a grid for the user to pick from, then routes the
 * resulting LoginData to the next screen. initIntent fills users, initData reads the first entry
 * and builds the adapter, and initListener attaches to that adapter, so they must run in that
 * order. handleLoginData checks its flags in a fixed order. An enabled agent is logged in and goes
 * through configuration and verification checks. Each of the three registration flags stores the
 * user and token directly, then opens its own step.
 */
package com.jalnetia.app.moudle.gift

import android.content.Intent
import app.util.AppUtils
import app.util.IntentHelper
import app.util.ObjectFileStore
import app.util.PrefsHelper
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.activity.MainActivity
import com.jalnetia.app.activity.OffRegisterActivity
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.login.LoginData
import com.jalnetia.app.model.user.MultiUserData
import com.jalnetia.app.moudle.verified.AccountVerifiedActivity
import com.jalnetia.app.moudle.verified.BankVerifiedActivity
import com.jalnetia.app.moudle.verified.UserInfoAuthActivity
import com.jalnetia.app.moudle.verified.VerifiedResultActivity
import com.jalnetia.app.moudle.wallet.NewPayPswActivity
import kotlinx.android.synthetic.main.activity_wst_select_supplier.*

class WstSelectSupplierActivity : BaseColorActivity(){

    private val users = ArrayList<MultiUserData>()
    lateinit var adapter : SupplierSelectAdapter
    // Set only from the "value" extra; other classes can read it but not write it.
    var value = ""
        private set
    // initData sets this to the first user's id; it is public and writable, so other code can
    // overwrite it.
    var userId : Long = 0L


    override fun initData() {
        // An empty list from the intent makes this index throw, so at least one user must be
        // passed.
        userId = users[0].userId
        adapter = SupplierSelectAdapter(this, users,R.layout.item_wst_select_supplier)
        gridview.adapter = adapter
    }

    override fun initView() {
    }

    override fun setContentView() {
        setContentView(R.layout.activity_wst_select_supplier)
    }

    override fun initIntent() {
        // A missing extra makes this cast throw, and the list's element type is not checked here.
        val list = intent.getSerializableExtra("map") as ArrayList<MultiUserData>
        value = intent.getStringExtra("value")
        users.addAll(list)
    }

    override fun initListener() {
        // adapter is lateinit, so initData must create it before this line runs.
        adapter.setOnItemClickListener(WstSupplierItemClickListener(this))
        btn_login.setOnClickListener(SelectSupplierClickListener(this@WstSelectSupplierActivity))
    }

    fun handleLoginData(v : LoginData){
        if (v.user.isEnableAgent){
            MbbAplication.getApp().login(v)
            // The app login runs before any screen change. Offline payment, or no KYC needed at
            // login, goes straight to MainActivity and finishes this screen.
            if (v.user.systemConfig.isOfflinePayment){
                AppUtils.showToast(context, getString(R.string.login_success))
                IntentHelper.startActivityAndFinish(
                        context,
                        MainActivity::class.java)
            }else if(!v.user.systemConfig.isLoginKycCertityNeeded){
                AppUtils.showToast(context, getString(R.string.login_success))
                IntentHelper.startActivityAndFinish(
                        context,
                        MainActivity::class.java)
            }else {
                // Status names are compared ignoring case. Reaching MainActivity needs identity,
                // then bank card, then pay password; the first one missing opens its own screen
                // and leaves this activity open.
                if (v.user.kycStatus.name.equals("CERTIFIED", ignoreCase = true)) {
                    if (v.user.bankCardKycStatus.name.equals("CERTIFIED", ignoreCase = true)) {
                        if (v.user.isPaypwdSet) {
                            AppUtils.showToast(context, getString(R.string.login_success))
                            IntentHelper.startActivityAndFinish(
                                    context,
                                    MainActivity::class.java)
                        } else {
                            val intent = Intent(context, NewPayPswActivity::class.java)
                            intent.putExtra("type", "CERTIFIED")
                            startActivity(intent)
                        }
                    } else {
                        IntentHelper.startActivity(context, BankVerifiedActivity::class.java)
                    }
                } else if (v.user.kycStatus.name.equals("UNCERTIFIED", ignoreCase = true)) {
                    IntentHelper.startActivity(context, AccountVerifiedActivity::class.java)
                } else {
                    // Any identity status other than CERTIFIED or UNCERTIFIED is passed by name to
                    // VerifiedResultActivity.
                    IntentHelper.startActivityWithString(context, v.user.kycStatus.name, VerifiedResultActivity::class.java)
                }
            }

        }else if(v.isWstAgentRegister){
            // The registration branches save the user and token and reload the user without
            // calling login. Only the offline branch finishes this activity.
            ObjectFileStore.saveObject(v.user)
            PrefsHelper.putString("token",v.token)
            MbbAplication.getApp().loadUser()
            IntentHelper.startActivity(
                    context,
                    WstAuditActivity::class.java)
        }else if(v.isOfflineRegister){
            ObjectFileStore.saveObject(v?.user)
            PrefsHelper.putString("token", v?.token)
            MbbAplication.getApp().loadUser()
            IntentHelper.startActivityAndFinish(
                    context,
                    OffRegisterActivity::class.java)
        }else if(v.isDirectInvitedRegister){
            ObjectFileStore.saveObject(v.user)
            PrefsHelper.putString("token", v.token)
            MbbAplication.getApp().loadUser()
            IntentHelper.startActivity(context,UserInfoAuthActivity::class.java)
        }else{
            // Reached when no flag is set; the user stays on this screen.
            AppUtils.showToast(context, "登陆失败，当前账号未开通权限")
        }
    }
}
