/*
 * Fragment showing a paged list of red packets for one type, passed in its arguments. loadData
 * requests the current page with an UnclaimedRpListCallback. The refresh and load-more listeners,
 * like that callback, reach the private views and loadData through the companion accessors. The
 * page and hasMore fields are public so that those classes can move the paging state.
 */
package com.jalnetia.app.moudle.redpacket

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.jalnetia.app.R
import com.obratra.baselib.view.BaseFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.http.PlatformApi

class RedPacketListFragment : BaseFragment() {
    private lateinit var type: String
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutNoData: RelativeLayout
    lateinit var adapter: RedPacketAdapter
    /**
     * Starts at 1; loadData sends it as is, so callers change it before asking for another page.
     */
    var page = 1
    var hasMore = true
    private fun loadData() {
        PlatformApi.getRedPackets(type, page, UnclaimedRpListCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails with an exception if the fragment was built without arguments, so create it
        // through newInstance.
        type = arguments!!.getString("type")
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_red_packe, container, false)
    }

    override fun initListeners() {
        // Uses smartRefreshLayout, which is only bound in initViews, so initViews must run first.
        smartRefreshLayout.setOnRefreshListener(RefreshListener(this))

        smartRefreshLayout.setOnLoadMoreListener(LoadMoreListener(this))
    }

    override fun initViews(view: View?) {
        // Each cast throws if the view is null or the id is missing from fragment_red_packe.
        smartRefreshLayout = view?.findViewById<SmartRefreshLayout>(R.id.smartrefresh) as SmartRefreshLayout
        recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView) as RecyclerView
        layoutNoData = view?.findViewById<RelativeLayout>(R.id.layout_no_data) as RelativeLayout
        // The `!!` fails if the RecyclerView has no item animator.
        recyclerView.getItemAnimator()!!.setChangeDuration(300)
        recyclerView.getItemAnimator()!!.setMoveDuration(300)
        smartRefreshLayout.setEnableFooterTranslationContent(false)
        smartRefreshLayout.setEnableOverScrollBounce(false)
        smartRefreshLayout.setEnableHeaderTranslationContent(true)
        // Load-more fires on its own when the list is scrolled to the end.
        smartRefreshLayout.setEnableAutoLoadMore(true)
        recyclerView.layoutManager = LinearLayoutManager(fatherActivity)
        // The adapter gets the same type the list is loaded for.
        adapter = RedPacketAdapter(fatherActivity, type)
        recyclerView.adapter = adapter
    }

    override fun initData() {
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * Stores the type under the key that onCreate reads back.
         */
        fun newInstance(type: String): RedPacketListFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val fragment = RedPacketListFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun noDataLayoutOf(fragment: RedPacketListFragment): RelativeLayout {
            return fragment.layoutNoData
        }

        @JvmStatic
        fun refreshLayoutOf(fragment: RedPacketListFragment): SmartRefreshLayout {
            return fragment.smartRefreshLayout
        }

        @JvmStatic
        fun loadDataFor(fragment: RedPacketListFragment) {
            fragment.loadData()
        }
    }
}
