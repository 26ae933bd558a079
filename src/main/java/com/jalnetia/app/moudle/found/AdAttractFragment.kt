/*
 * Shows a header strip of merchant entries above a paged article list, both filled from
 * PlatformApi.getAdAttracts responses. requestPage asks for the current page with an
 * AdAttractCallback bound to this fragment. renderMerchants rebuilds the header from a response's
 * merchantsList, while handleResult appends its stickMessagePage items to the shared articles list
 * the adapter reads and switches between the list and the empty-state layout. onEvent restarts
 * from page 1 and clears that list first, because handleResult only ever appends. The views found
 * in initViews must exist before initData sets the adapter, and initListeners needs that adapter.
 */
package com.jalnetia.app.moudle.found

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.http.PlatformApi
import app.util.AppUtils
import com.jalnetia.app.R
import com.jalnetia.app.model.SuperRequest
import com.jalnetia.app.model.found.AdAttractData
import com.jalnetia.app.model.found.Refresh
import com.jalnetia.app.model.index.Article
import com.obratra.baselib.view.BaseFragment
import com.obratra.baselib.view.QListView
import com.obratra.baselib.view.ViewVisibilityUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class AdAttractFragment : BaseFragment() {
    /**
     * Page sent by requestPage. It starts at 0 for the first request from initData, is set to 1 by
     * onEvent, and is overwritten with the page number echoed in each non-empty response.
     */
    var page: Int = 0
    lateinit var adapter: ArticleAdapter
    var refreshing: Boolean = false
    private var total: Int = 0
    lateinit var listView: QListView
    lateinit var smartRefresh: SmartRefreshLayout
    lateinit var topLayout: LinearLayout
    lateinit var noDataLayout: RelativeLayout
    /**
     * Backing list shared with the adapter. handleResult appends to it and onEvent clears it, so
     * it holds every page loaded since the last refresh.
     */
    val articles: ArrayList<Article> = ArrayList()

    fun requestPage() {
        PlatformApi.getAdAttracts(page, AdAttractCallback(this))
    }

    fun onEvent(refresh: Refresh) {
        refreshing = false
        page = 1
        articles.clear()
        adapter.notifyDataSetChanged()
        requestPage()
    }

    public override fun initListeners() {
        smartRefresh.setOnRefreshListener(FoundRefreshListener(this))
        smartRefresh.setOnLoadMoreListener(FoundLoadMoreListener(this))
        adapter.itemClickCallback = FoundArticleItemClickListener(this)
    }

    public override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_ad_attract, null)
    }

    public override fun initViews(view: View?) {
        listView = view?.findViewById<QListView>(R.id.listview) as QListView
        smartRefresh = view?.findViewById<SmartRefreshLayout>(R.id.smartrefresh) as SmartRefreshLayout
        topLayout = view?.findViewById<LinearLayout>(R.id.top_layout) as LinearLayout
        noDataLayout = view?.findViewById<RelativeLayout>(R.id.no_data_layout) as RelativeLayout
    }


    fun renderMerchants(body: SuperRequest<AdAttractData>) {
        if (body.data?.merchantsList != null) {
            // Clearing first keeps repeated responses from stacking duplicate rows.
            topLayout.removeAllViews()
            for (index in body.data?.merchantsList.orEmpty().withIndex()) {
                val article = index.value
                val view = LayoutInflater.from(fatherActivity).inflate(R.layout.item_adattract, null)
                val icon = view.findViewById<View>(R.id.icon_title) as ImageView
                val title = view.findViewById<View>(R.id.tv_title) as TextView
                val time = view.findViewById<View>(R.id.tv_time) as TextView
                val content = view.findViewById<View>(R.id.tv_content) as TextView
                val line = view.findViewById<View>(R.id.line) as View
                icon.setImageResource(R.drawable.icon_zhaoshang)
                title.text = "招商资料"
                time.text = AppUtils.formatDateTime(article.createTime)
                content.text = article.title
                val count = body.data?.merchantsList!!.size
                // the divider under the last merchant entry is hidden
                if (index.index == count - 1) {
                    // With three merchants, only the row at index 2 gets the invisible call, and
                    // the else branch keeps the other dividers visible.
                    ViewVisibilityUtils.invisible(line)
                } else {
                    ViewVisibilityUtils.visible(line)
                }
                view.setOnClickListener(ArticleClickListener(article, this, body))


                topLayout.addView(view)
            }
            topLayout.isFocusable = true
            topLayout.isFocusableInTouchMode = true
            topLayout.requestFocus()
        }
    }

    fun handleResult(body: SuperRequest<AdAttractData>?) {

        val data = body?.data?.stickMessagePage
        // A missing body, data or total counts as 0, so a failed or null body goes to the empty
        // branch.
        val total = data?.total ?: 0
        if (total > 0) {
            page = data?.page ?: 1
            this.total = total
            smartRefresh.setEnableLoadMore(AppUtils.hasNextPage(page, total, this.total))
            // data is non-null here because a total above 0 could only have come from it.
            articles.addAll(data!!.items)
            adapter.notifyDataSetChanged()
            ViewVisibilityUtils.gone(noDataLayout)
            ViewVisibilityUtils.visible(listView)
        } else if (page <= 1) {
            val articles = body?.data?.merchantsList
            if (articles == null) {
                ViewVisibilityUtils.visible(noDataLayout)
                ViewVisibilityUtils.gone(listView)
            }
        }
    }


    public override fun initData() {
        adapter = ArticleAdapter(fatherActivity, articles, R.layout.item_adattract)
        listView.adapter = adapter
        listView.isFocusable = false
        requestPage()
    }
}
