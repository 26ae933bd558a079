/*
 * Lists the user's cooperation agreements through an ArticleAdapter2 built over the articles list.
 * reload sends the list request with an AgreementListCallback bound to this screen. It runs once
 * from initData and again each time the pull-to-refresh listener fires. A tap on a row goes to
 * AgreementItemClickListener together with the article at that row.
 */
package com.jalnetia.app.moudle.personal

import android.widget.AdapterView
import app.http.PlatformApi
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.index.Article
import com.jalnetia.app.moudle.found.ArticleAdapter2
import kotlinx.android.synthetic.main.activity_publiclodemorelistview_layout.*

/**
 * My cooperation agreements; a tap opens the agreement article.
 */
class MyAgreementListActivity : BaseColorActivity() {
    val articles = ArrayList<Article>()
    lateinit var adapter: ArticleAdapter2

    override fun setContentView() {
        setContentView(R.layout.activity_publiclodemorelistview_layout)
    }

    override fun initIntent() {
    }

    override fun initView() {
        titleView.setMidText("合作协议")
        adapter = ArticleAdapter2(articles, this)
        lv_product.adapter = adapter
    }

    override fun initData() {
        reload()
    }

    override fun initListener() {
        titleView.setOnLeftImageViewClickListener(AgreementBackListener(this))
        smartrefresh.setOnRefreshListener(AgreementRefreshListener(this))
        val itemClick = AgreementItemClickListener(this)
        // The row position indexes articles directly, so the list view and articles must hold the
        // same items in the same order.
        lv_product.onItemClickListener = AdapterView.OnItemClickListener { _, view, position, _ ->
            itemClick.onItemClick(articles[position], view.id, position)
        }
    }

    fun reload() {
        PlatformApi.getCooperationAgreementList(AgreementListCallback(this))
    }
}
