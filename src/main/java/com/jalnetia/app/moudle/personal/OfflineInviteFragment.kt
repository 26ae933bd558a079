/*
 * Loads and shows a list of offline invite entries in a single ListView. initViews builds
 * AgentLevelAdapter2 over commonList and attaches it, initListeners gives that adapter a
 * ShareItemClickListener, and initData requests the list from PlatformApi through
 * CommonListCallback. Because adpter is lateinit, initViews must run before initListeners, or the
 * access throws.
 */
package com.jalnetia.app.moudle.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.jalnetia.app.R
import com.jalnetia.app.model.user.Common
import com.obratra.baselib.view.BaseFragment
import app.http.PlatformApi

class OfflineInviteFragment : BaseFragment() {
    lateinit var adpter: AgentLevelAdapter2
    /**
     * Only this class can replace the list; the adapter receives whichever list object is held
     * here when initViews runs.
     */
    var commonList: List<Common> = ArrayList()
        private set
    override fun createView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater?.inflate(R.layout.publics_listview_layout, null) as View
    }

    override fun initListeners() {
        adpter.setItemClickCallback(ShareItemClickListener(this))
    }

    override fun initViews(view: View?) {
        adpter = AgentLevelAdapter2(mActivity, commonList, R.layout.item_offlineinvite_layout)
        val listview = getView<ListView>(R.id.listview)
        listview.adapter = adpter
    }

    override fun initData() {
        PlatformApi.getOfflineInviteList(CommonListCallback(this))
    }

}
