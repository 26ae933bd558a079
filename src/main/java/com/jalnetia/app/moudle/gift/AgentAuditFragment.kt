/*
 * Shows a read-only summary of the current user for an agent-upgrade audit screen. createView
 * inflates the layout, initViews looks up the text views and initData fills them from the app's
 * current user. If initViews has not filled the fields, the nullable fields make each assignment
 * in initData do nothing.
 */
package com.jalnetia.app.moudle.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.app.MbbAplication
import com.obratra.baselib.view.BaseFragment
import app.util.AppUtils

/**
 * 升级代理审核中
 */
class AgentAuditFragment : BaseFragment() {

    private var tvChangeLevel: TextView? = null
    private var tvLevel: TextView? = null
    private var tvName: TextView? = null
    private var tvAccount: TextView? = null
    private var tvTime: TextView? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_submit_audit, container, false)
    }

    override fun initViews(view: View?) {
        // Each result is cast to a non-null TextView, so a null view or a missing id throws here
        // rather than leaving the field null.
        tvChangeLevel = view?.findViewById<View>(R.id.tv_change_level) as TextView
        tvLevel = view?.findViewById<View>(R.id.tv_level) as TextView
        tvName = view?.findViewById<View>(R.id.tv_name) as TextView
        tvAccount = view?.findViewById<View>(R.id.tv_account) as TextView
        tvTime = view?.findViewById<View>(R.id.tv_time) as TextView
    }

    override fun initData() {
        // Name, phone and level each fall back to the same placeholder text when the app, the user
        // or the value is null.
        tvName?.text = MbbAplication.getApp()?.currentUser?.name ?: "暂无"
        tvAccount?.text = MbbAplication.getApp()?.currentUser?.cellphone ?:"暂无"
        tvLevel?.text = MbbAplication.getApp()?.currentUser?.agentLevel?.text?:"暂无"
        // A missing create time becomes 0, which is still formatted as a date rather than replaced
        // with the placeholder.
        tvTime?.text = AppUtils.formatDateTime(MbbAplication.getApp()?.currentUser?.createTime?:0)
    }

    override fun initListeners() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
