/*
 * Shows a vertical list of agent-opening gift packages for the current user. initViews sets up the
 * RecyclerView, and initData then wraps the fragment's items list in a GiftBuyAdapter and requests
 * the agent rules for the user's level. initData relies on recyclerView having already been set by
 * initViews. The request result goes to a ShoppingListCallback that holds this fragment.
 */
package com.jalnetia.app.moudle.wst

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalnetia.app.R
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.personal.BizofBlendBean
import com.obratra.baselib.view.BaseFragment
import app.http.PlatformApi
import com.jalnetia.app.moudle.gift.ShoppingListCallback
import java.util.ArrayList

class AllStockFragment : BaseFragment() {
    lateinit var recyclerView:RecyclerView
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_gift_buy, container, false)
    }
    lateinit var adapter:GiftBuyAdapter
    /**
     * The adapter is given this same list instance, so entries put here show after the adapter is
     * notified.
     */
    val items = ArrayList<BizofBlendBean>()
    override fun initViews(currentView: View) {
        recyclerView = currentView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(fatherActivity)
        recyclerView.setItemViewCacheSize(20)
    }
    override fun initData() {
        adapter = GiftBuyAdapter(fatherActivity, items, R.layout.item_gift_buy)
        recyclerView.adapter = adapter
        loadAgentRules()
    }

    override fun initListeners() {

    }
    fun loadAgentRules() {
        val app = MbbAplication.getApp()
        val user = app?.currentUser
        // Falls back to level 0 when the app, user, agent level or its code is null.
        val agentLevel = user?.agentLevel?.code?:0
        PlatformApi.getAgentRulesByLevel(agentLevel, ShoppingListCallback(this))
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
