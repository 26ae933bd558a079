/*
 * Fills an audit-success screen with the current user's name, phone number, agent level and
 * creation time, and sends the button's clicks to BackClickListener. initViews sets the view
 * fields that initListeners and initData read, so it must run first. Otherwise the safe calls find
 * null fields and skip both the listener and the text.
 */
package com.jalnetia.app.moudle.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.AppUtils
import com.jalnetia.app.R
import com.jalnetia.app.app.MbbAplication
import com.obratra.baselib.view.BaseFragment

class AuditSuccessFragment : BaseFragment() {

    private var levelView: TextView? = null
    private var nameView: TextView? = null
    private var accountView: TextView? = null
    private var timeView: TextView? = null
    private var inMbbButton: TextView? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_audit_success, container, false)
    }


    override fun initListeners() {
        inMbbButton?.setOnClickListener(BackClickListener(this))
    }

    override fun initViews(view: View?) {
        // The non-null cast throws when view is null or an id is missing, so after this runs every
        // field holds a TextView.
        levelView = view?.findViewById<TextView>(R.id.tv_level) as TextView
        nameView = view?.findViewById<TextView>(R.id.tv_name) as TextView
        accountView = view?.findViewById<TextView>(R.id.tv_account) as TextView
        timeView = view?.findViewById<TextView>(R.id.tv_time) as TextView
        inMbbButton = view?.findViewById<TextView>(R.id.btn_in_mbb) as TextView
    }

    override fun initData() {
        // Each line falls back to the placeholder text when the app, the current user or that
        // field is null.
        nameView?.text = MbbAplication.getApp()?.currentUser?.name ?: "暂无"
        accountView?.text = MbbAplication.getApp()?.currentUser?.cellphone ?: "暂无"
        levelView?.text = MbbAplication.getApp()?.currentUser?.agentLevel?.text ?: "暂无"
        // With no user or createTime, 0L is formatted instead of a placeholder.
        timeView?.text = AppUtils.formatDateTime(MbbAplication.getApp()?.currentUser?.createTime ?: 0L)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
