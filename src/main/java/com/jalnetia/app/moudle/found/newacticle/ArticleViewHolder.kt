/*
 * Looks up the header, text, tag and action views that all four article row layouts share, when
 * the holder is constructed. Every layout used with it must therefore contain each of these ids.
 * ArticleAdapter fills these views in bindItem, and its holder subclasses add product and picture
 * views on top.
 */
package com.jalnetia.app.moudle.found.newacticle

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalnetia.app.R
import com.obratra.baselib.view.CircleImageView

open class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * These are assigned once, in initViews during construction, so they are set before any bind
     * reads them.
     */
    lateinit var userHeadPhoto: CircleImageView
    lateinit var userName: TextView
    lateinit var time: TextView
    lateinit var articleType: TextView
    lateinit var title: TextView
    lateinit var contentLayout: LinearLayout
    lateinit var content: TextView
    /**
     * This is the expand/collapse label whose text and visibility ArticleAdapter switches.
     */
    lateinit var state: TextView
    lateinit var tag1: TextView
    lateinit var tag2: TextView
    lateinit var tag3: TextView
    lateinit var deleteButton: ImageView
    lateinit var collectLayout: LinearLayout
    lateinit var collectIcon: ImageView
    lateinit var collectNum: TextView
    lateinit var shareButton: ImageView

    init {
        this.initViews()
    }

    /**
     * Each lookup is cast to its widget type, so a missing id fails at construction instead of
     * later during binding.
     */
    private fun initViews() {
        userHeadPhoto = itemView.findViewById(R.id.iv_user_head_photo) as CircleImageView
        userName = itemView.findViewById(R.id.iv_user_name) as TextView
        time = itemView.findViewById(R.id.tv_time) as TextView
        articleType = itemView.findViewById(R.id.tv_article_type) as TextView
        title = itemView.findViewById(R.id.tv_title) as TextView
        contentLayout = itemView.findViewById(R.id.layout_content) as LinearLayout
        content = itemView.findViewById(R.id.txt_content) as TextView
        state = itemView.findViewById(R.id.txt_state) as TextView
        tag1 = itemView.findViewById(R.id.tv_tag_1) as TextView
        tag2 = itemView.findViewById(R.id.tv_tag_2) as TextView
        tag3 = itemView.findViewById(R.id.tv_tag_3) as TextView
        deleteButton = itemView.findViewById(R.id.btn_delete) as ImageView
        collectLayout = itemView.findViewById(R.id.layout_collect) as LinearLayout
        collectIcon = itemView.findViewById(R.id.iv_collect) as ImageView
        collectNum = itemView.findViewById(R.id.tv_collect_num) as TextView
        shareButton = itemView.findViewById(R.id.btn_share) as ImageView
    }
}
