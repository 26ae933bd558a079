/*
 * Shows a paged list of articles in a pull-to-refresh RecyclerView. It loads either by one tag or
 * by a search map taken from the fragment arguments, and the choice depends only on whether the
 * host activity is MainActivity. initViews binds the views and initData builds the adapter and
 * sends the first request. initListeners then hands this fragment to the scroll, item, refresh and
 * load-more handlers, so they share page, hasMore and searchParams. EventBus events keep favorite
 * counts in step and restart loading from page one.
 */
package com.jalnetia.app.moudle.found.newacticle

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.http.PlatformApi
import app.util.LogUtils
import com.obratra.baselib.view.BaseFragment
import com.jalnetia.app.R
import com.jalnetia.app.activity.MainActivity
import com.jalnetia.app.model.found.DiscoveryType
import com.jalnetia.app.model.found.PublishEvent
import com.jalnetia.app.model.found.Refresh
import com.jalnetia.app.model.found.newarticle.FindArticleBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import de.greenrobot.event.EventBus

/**
 * 发现文章列表
 */
class ArticleFragment : BaseFragment() {
    /**
     * Assigned in initData; initListeners reads it, so initData must have run first or the
     * lateinit access throws.
     */
    lateinit var adapter: ArticleAdapter
    //刷新控件
    lateinit var smartRefreshLayout: SmartRefreshLayout
    //列表
    lateinit var recyclerView: RecyclerView
    //无数据显示
    lateinit var noDataLayout: LinearLayout

    /**
     * loadArticles sends whatever value the latest setUserVisibleHint call read from the
     * arguments.
     */
    private var tagId = ""

    /**
     * Filled only when the host is not MainActivity; outside code can read it but cannot replace
     * it.
     */
    var searchParams = HashMap<String, Any>()
        private set

    /**
     * Sent as the page number with a fixed page size of 10; onEvent(Refresh) puts it back to 1 and
     * hasMore back to true.
     */
    var page: Int = 1
    var hasMore = true

    companion object {
        /**
         * Stores the tag under "tagId", the key setUserVisibleHint reads back.
         */
        fun newInstance(tagId: String): ArticleFragment {
            val fragment = ArticleFragment()
            val bundle = Bundle()
            bundle.putString("tagId", tagId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Every key except "tagIds" becomes a string through the template, so 5 is stored as "5"
         * and a null value as "null"; initData reads the keys back with the same split.
         */
        fun newInstanceWithParams(srarchMap: Map<String, Any?>): ArticleFragment {
            val fragment = ArticleFragment()
            val bundle = Bundle()
            for (k in srarchMap.keys) {
                if (k.equals("tagIds")) {
                    // The value must be an ArrayList<Int> or null, or the cast throws
                    // ClassCastException.
                    bundle.putIntegerArrayList(k, srarchMap[k] as ArrayList<Int>?)
                } else {
                    bundle.putString(k, "${srarchMap[k]}")
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        tagId = arguments!!.getString("tagId")
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Posted only on becoming visible, so subscribers learn which tag's list is now on
            // screen.
            EventBus.getDefault().post(DiscoveryType(tagId))
        }
        LogUtils.logDebugWithTag("dev", tagId + "-" + isVisibleToUser)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_acticle, container, false)
    }


    override fun initListeners() {
        recyclerView.addOnScrollListener(ArticleScrollListener(this))
        adapter.setOnItemOperationListener(ArticleActionHandler(this))
        smartRefreshLayout.setOnRefreshListener(ArticleRefreshListener(this))
        smartRefreshLayout.setOnLoadMoreListener(ArticleLoadMoreListener(this))
    }

    override fun initViews(view: View?) {
        smartRefreshLayout = view?.findViewById(R.id.smartrefresh) as SmartRefreshLayout
        recyclerView = view?.findViewById(R.id.recycler_view) as RecyclerView
        noDataLayout = view?.findViewById(R.id.no_data_layout) as LinearLayout
    }

    fun toggleFavorite(bean: FindArticleBean, position: Int) {
        // Sends the inverted state and leaves the row untouched; FavoriteCallback gets the bean
        // and position to act on the result.
        PlatformApi.setDocumentFavorited(bean.documentId, !bean.favorited, FavoriteCallback(this, bean, position))
    }

    /**
     * 同步收藏状态到当前列表
     */
    fun onEvent(publishEvent: PublishEvent) {
        // Matches by documentId, so every row showing that document is updated.
        updateFavorite(publishEvent.documentId, publishEvent.isFavorited)
    }

    fun requestDocument(bean: FindArticleBean, position: Int) {
        PlatformApi.getProductDocument(bean.documentId, DeleteCallback(this, position))
    }

    /**
     * Rows already in the requested state are skipped, so a repeated event cannot count twice.
     * Example: an unfavorited row with favoriteUserNum 3 and an event of true becomes favorited
     * with 4, and only that index is rebound.
     */
    private fun updateFavorite(documentId: Long, isFavorited: Boolean) {
        adapter.getBeans().forEachIndexed { i, cell ->
            if (cell.documentId == documentId && cell.favorited != isFavorited) {
                cell.favorited = isFavorited
                if (isFavorited) {
                    cell.favoriteUserNum += 1
                } else {
                    cell.favoriteUserNum += -1
                }
                adapter.notifyItemChanged(i)
            }
        }
    }


    /**
     * Change animations are turned off so notifyItemChanged redraws a row in place. Outside
     * MainActivity, every argument is copied into searchParams before the parameter search runs.
     */
    override fun initData() {
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        smartRefreshLayout.setEnableAutoLoadMore(true)
        recyclerView.layoutManager = LinearLayoutManager(fatherActivity)
        recyclerView.addItemDecoration(ItemSpaceDecoration(fatherActivity))
        adapter = ArticleAdapter(fatherActivity)
        recyclerView.adapter = adapter

        if (fatherActivity is MainActivity) {
            loadArticles()
        } else {
            for (key in arguments!!.keySet()) {
                if (key.equals("tagIds")) {
                    searchParams.put(key, arguments!!.getIntegerArrayList(key))
                } else {
                    searchParams.put(key, arguments!!.getString(key))
                }
            }
            loadArticlesByParams()
        }
    }



    fun loadArticles() {
        // Uses ArticleListLoadCallback, while the parameter search uses
        // ArticleListRefreshCallback.
        PlatformApi.getDocumentsByTag(page, 10, tagId, ArticleListLoadCallback(this))
    }

    /**
     * 带条件的搜索
     */
    fun loadArticlesByParams() {
        PlatformApi.getDocumentsWithTags(page, 10, searchParams, ArticleListRefreshCallback(this))
    }

    /**
     * Requests only when the adapter holds no rows. Any exception, including an adapter not yet
     * assigned, is swallowed and nothing is requested.
     */
    fun loadIfEmpty() {
        try {
            if (adapter.getBeans().size == 0) {
                LogUtils.logDebugWithTag("dev", "我请求了")
                loadArticles()
            }
        } catch(e: Exception) {
        }
    }

    fun onEvent(refresh: Refresh) {
        // This resets paging and reloads by tag, or by search params outside MainActivity.
        page = 1
        hasMore = true
        if (fatherActivity is MainActivity) loadArticles() else loadArticlesByParams()
    }

}
