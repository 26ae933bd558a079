/*
 * Shows the contact details and direct-payment proof list for one of two record types, chosen by a
 * boolean intent extra. initIntent reads that flag and casts the "map" extra to either
 * OfflineAuditorData or UserInvitation. initData then copies that record's proofs into
 * paymentProofs, fills five labels and builds the adapter. initListener needs initData to have run
 * first, because adapter is only assigned there.
 */
package com.jalnetia.app.moudle.verified

import android.widget.ListView
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.personal.OfflineAuditorData
import com.jalnetia.app.model.verified.DirectPaymentProofs
import com.jalnetia.app.model.verified.UserInvitation
import com.obratra.baselib.view.QTitleLayout

class CheckVoucherActivity : BaseColorActivity() {
    /**
     * Bound in initView and given the adapter at the end of initData.
     */
    lateinit var listView :ListView
    /**
     * Backing list handed to the adapter, so the rows come from whatever initData adds here.
     */
    private val paymentProofs = ArrayList<DirectPaymentProofs>()
    /**
     * Only one of userInvitation and offlineAuditorData is assigned, depending on isRegAuditor,
     * and reading the other lateinit throws.
     */
    lateinit var userInvitation: UserInvitation
    lateinit var offlineAuditorData: OfflineAuditorData
    lateinit var adapter: DirectPaymentProofsAdapter
    /**
     * False when the extra is absent, which selects the userInvitation path.
     */
    private var isRegAuditor = false

    override fun initView() {
        listView = getView<ListView>(R.id.list_voucher)
    }

    override fun initListener() {
        // Throws if adapter has not yet been assigned in initData.
        adapter.setOnItemClickListener(ProofItemClickListener(this))
        findViewById<QTitleLayout>(R.id.titleView).setOnLeftImageViewClickListener(CloseClickListener(this))
    }

    override fun initIntent() {
        isRegAuditor = intent.getBooleanExtra("isReg_auditor",false)
        if (isRegAuditor){
            // The caller must put an object of the matching type under "map", or this cast throws.
            offlineAuditorData = intent.getSerializableExtra("map") as OfflineAuditorData
        }else{
            userInvitation = intent.getSerializableExtra("map") as UserInvitation
        }
    }

    override fun initData() {
        if (isRegAuditor){
            // Appends, so the proofs shown are exactly this record's list when paymentProofs
            // starts empty.
            paymentProofs.addAll(offlineAuditorData.directPaymentProofs)
            var tv_name = findViewById<TextView>(R.id.tv_name_value)
            tv_name.text = offlineAuditorData.name
            var tv_phone = findViewById<TextView>(R.id.tv_phone_value)
            tv_phone.text = offlineAuditorData.cellphone
            var tv_acountName = findViewById<TextView>(R.id.tv_acountName_value)
            tv_acountName.text = offlineAuditorData.userName
            var tv_wechat = findViewById<TextView>(R.id.tv_wechat_value)
            // A null or empty value is replaced by a fixed placeholder string instead of leaving
            // the label blank.
            tv_wechat.text = if (offlineAuditorData.wechat.isNullOrEmpty())"暂无" else offlineAuditorData.wechat
            var tv_identity = findViewById<TextView>(R.id.tv_identity_value)
            tv_identity.text = if (offlineAuditorData.identity.isNullOrEmpty())"暂无" else offlineAuditorData.identity
            // Created only after the list is filled, with item_check_vaucher as the row layout.
            adapter = DirectPaymentProofsAdapter(this,paymentProofs,R.layout.item_check_vaucher)

        }else{
            // Same field mapping as the auditor branch, read from userInvitation.
            paymentProofs.addAll(userInvitation.directPaymentProofs)
            var tv_name = findViewById<TextView>(R.id.tv_name_value)
            tv_name.text = userInvitation.name
            var tv_phone = findViewById<TextView>(R.id.tv_phone_value)
            tv_phone.text = userInvitation.cellphone
            var tv_acountName = findViewById<TextView>(R.id.tv_acountName_value)
            tv_acountName.text = userInvitation.userName
            var tv_wechat = findViewById<TextView>(R.id.tv_wechat_value)
            tv_wechat.text = if (userInvitation.wechat.isNullOrEmpty())"暂无" else userInvitation.wechat
            var tv_identity = findViewById<TextView>(R.id.tv_identity_value)
            tv_identity.text = if (userInvitation.identity.isNullOrEmpty())"暂无" else userInvitation.identity
            adapter = DirectPaymentProofsAdapter(this,paymentProofs,R.layout.item_check_vaucher)
        }

        listView.setAdapter(adapter)
    }

    override fun setContentView() {
        // Calls the framework's layout-id overload, not this no-argument override.
        setContentView(R.layout.activity_check_voucher)
    }
}
