/*
 * Feeds a RecyclerView with article records and picks one of four row layouts by whether an
 * article has a product, pictures, both or neither. getItemViewType chooses the type and
 * onCreateViewHolder inflates the matching holder subclass. onBindViewHolder first fills the
 * shared header, text, tag and action views through bindItem, then the product card and picture
 * grid for the richer rows. Product taps open a purchase web page and grid taps open an image
 * preview; collect, share and delete taps go to the registered listener. setBeans, appendBeans and
 * removeItem post their own change notifications, but getBeans hands out the live list, so callers
 * changing it directly must notify themselves.
 */
package com.jalnetia.app.moudle.found.newacticle

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.AppUtils
import com.jalnetia.app.R
import com.jalnetia.app.activity.SimplePreviewActivity
import com.jalnetia.app.model.found.newarticle.FindArticleBean
import com.jalnetia.app.moudle.found.newacticle.view.NineGridView
import com.jalnetia.app.moudle.good.BuyWebView

class ArticleAdapter(private val context: Context) : RecyclerView.Adapter<ArticleViewHolder>() {
    /**
     * Stays null until setOnItemOperationListener runs; until then the ?. calls in bindItem drop
     * collect, share and delete taps.
     */
    var listener: OnItemOperationListener? = null
        private set
    /**
     * setBeans stores the caller's list by reference, so after that call the caller and the
     * adapter share the same object.
     */
    private var beans: MutableList<FindArticleBean> = mutableListOf()

    override fun getItemCount(): Int {
        return beans.size
    }

    // 0: text only, 1: with product, 2: with pictures, 3: with product and pictures
    override fun getItemViewType(position: Int): Int {
        val bean = beans[position]
        // Starts at 1 with a product and -1 without; a non-empty picture list then turns 1 into 3
        // and -1 into 2. Example: a product with two pictures gives 3, and no product with an
        // empty list stays -1 and returns 0.
        var value = if (bean.productVo != null) 1 else -1
        val pictures = bean.pictures
        if (pictures != null && pictures.size > 0) {
            value = if (value == 1) 3 else 2
        }
        return if (value == -1) 0 else value
    }

    /**
     * getItemViewType only yields 0 to 3; 0 is the text-only row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder =
            when (viewType) {
                1 -> CommodityViewHolder(inflateItemView(parent, R.layout.item_find_band_commodity_layout))
                2 -> PictureViewHolder(inflateItemView(parent, R.layout.item_find_band_picture_layout))
                3 -> CommodityPictureViewHolder(inflateItemView(parent, R.layout.item_find_all_band_layout))
                else -> ArticleViewHolder(inflateItemView(parent, R.layout.item_find_pure_txt_layout))
            }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // A position past the end of the list leaves the holder as it was last bound.
        if (position < beans.size) {
            val bean = beans[position]
            bindItem(holder, position, bean)
            if (holder is CommodityViewHolder) {
                com.bumptech.glide.Glide.with(context)
                        .load(bean.productVo?.productImage)
                        .asBitmap()
                        .into(holder.coverImage)
                holder.titleText.text = bean.productVo?.productName
                // The product card passes the article's productId, as a string, to openBuyWebView.
                holder.commodityLayout.setOnClickListener { openBuyWebView(bean.productId.toString()) }
            } else if (holder is PictureViewHolder) {
                holder.nineGrid.setAdapter(ImagePagerAdapter(context, bean.pictures))
                // This listener reads beans[position] at tap time, so it uses whatever article
                // holds that index then. The type-3 branch below uses the captured bean instead.
                holder.nineGrid.setOnImageClickListener { index, _ ->
                    previewImages(extractPictureUris(beans[position].pictures), index, bean.description)
                }
            } else if (holder is CommodityPictureViewHolder) {
                com.bumptech.glide.Glide.with(context)
                        .load(bean.productVo?.productImage)
                        .asBitmap()
                        .into(holder.coverImage)
                holder.titleText.text = bean.productVo?.productName
                holder.nineGrid.setAdapter(ImagePagerAdapter(context, bean.pictures))
                holder.commodityLayout.setOnClickListener { openBuyWebView(bean.productId.toString()) }
                holder.nineGrid.setOnImageClickListener { index, _ ->
                    previewImages(extractPictureUris(bean.pictures), index, bean.description)
                }
            }
        }
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getBeans(): MutableList<FindArticleBean> = beans

    fun setOnItemOperationListener(onItemOperationListener: OnItemOperationListener) {
        listener = onItemOperationListener
    }

    fun appendBeans(newBeans: List<FindArticleBean>) {
        beans.addAll(newBeans)
        // The start index is the size after adding minus the count added, so this must run after
        // addAll. Example: 10 items plus 5 new gives size 15 and an insert at 10 with a count of
        // 5.
        notifyItemRangeInserted(beans.size - newBeans.size, newBeans.size)
    }

    fun setBeans(newBeans: MutableList<FindArticleBean>) {
        this.beans = newBeans
        // Because the whole list is swapped, every row is redrawn.
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        beans.removeAt(position)
        notifyItemRemoved(position)
        // Rebinding the rows from position onward refreshes the position values their click
        // listeners captured. Without it, later rows would report their old index to the listener.
        notifyItemRangeChanged(position, beans.size)
    }

    /**
     * Copies each picture's URI in order; an empty list gives an empty result.
     */
    fun extractPictureUris(pictures: List<FindArticleBean.Pictures>): ArrayList<String> {
        val result = ArrayList<String>()
        pictures.forEach { result.add(it.pictureUri) }
        return result
    }

    private fun inflateItemView(parent: ViewGroup, layoutRes: Int): View {
        // The parent supplies the XML layout params, and attachToRoot is false because
        // RecyclerView attaches the view itself.
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }

    /**
     * The preview gets the URL list, the index to start at and the memo, with null turned into an
     * empty string.
     */
    fun previewImages(urls: ArrayList<String>, index: Int, memo: String?) {
        val intent = Intent(context, SimplePreviewActivity::class.java).apply {
            putExtra("urls", urls)
            putExtra("index", index)
            putExtra("memo", memo ?: "")
        }
        context.startActivity(intent)
    }

    /**
     * url is a product id here; AppUtils.buildSaleProductUrl turns it into the page sent as the
     * "value" extra.
     */
    fun openBuyWebView(url: String?) {
        val intent = Intent(context, BuyWebView::class.java).apply {
            putExtra("value", AppUtils.buildSaleProductUrl(url))
        }
        context.startActivity(intent)
    }

    /**
     * Holders are recycled, so every shared view's visibility is reset before the per-article
     * rules. Otherwise a title or delete button hidden for one article would stay hidden for the
     * next.
     */
    private fun bindItem(holder: ArticleViewHolder, position: Int, bean: FindArticleBean) {
        com.bumptech.glide.Glide.with(context)
                .load(bean.owner.photo)
                .apply {
                    dontAnimate()
                    placeholder(R.drawable.default_icon_person)
                }
                .into(holder.userHeadPhoto)

        holder.userName.text = bean.owner.nickname
        holder.time.text = AppUtils.formatDateTime(bean.publishTime)
        holder.collectLayout.visibility = View.VISIBLE
        holder.shareButton.visibility = View.VISIBLE
        holder.contentLayout.visibility = View.VISIBLE
        holder.title.visibility = View.VISIBLE
        holder.deleteButton.visibility = View.GONE
        val user = AppUtils.getUser()
        // On the user's own article, the label shows the audit status, plus "(精选)" when
        // recommended, and the delete button appears. Collect and share stay hidden unless the
        // status name is APPROVED, compared ignoring case.
        if (user.userId == bean.createBy) {
            holder.articleType.text = bean.auditStatus.text + if (bean.recommend) "(精选)" else ""
            holder.deleteButton.visibility = View.VISIBLE
            holder.collectLayout.visibility = View.GONE
            holder.shareButton.visibility = View.GONE
            if (bean.auditStatus.name.equals("APPROVED", ignoreCase = true)) {
                holder.collectLayout.visibility = View.VISIBLE
                holder.shareButton.visibility = View.VISIBLE
            }
        }
        // On other users' articles the label is "精选" only when recommended, and empty otherwise.
        if (user.userId != bean.createBy) holder.articleType.text = if (bean.recommend) "精选" else ""
        holder.collectNum.text = bean.favoriteUserNum.toString()
        if (bean.favorited) {
            holder.collectIcon.setImageResource(R.drawable.icon_collected)
        } else {
            holder.collectIcon.setImageResource(R.drawable.icon_collect)
        }

        // A null or empty title hides the title view.
        if (!TextUtils.isEmpty(bean.title)) {
            holder.title.text = bean.title
        } else holder.title.visibility = View.GONE

        if (!TextUtils.isEmpty(bean.description)) {
            // Reading lineCount inside a posted runnable means the count comes after the text is
            // laid out, not from before layout.
            holder.content.text = bean.description
            // the expand toggle is only needed once the laid-out text is longer than the collapsed height
            holder.content.post { bindExpandToggle(holder, holder.content.lineCount > 4, bean) }
        } else {
            holder.contentLayout.visibility = View.GONE
        }

        // Tags are reset on each bind too, since the holder may have shown another article's tags.
        bindTags(bean.tagList, holder)

        // These listeners capture the position at bind time, and removeItem rebinds later rows to
        // refresh it.
        holder.collectIcon.setOnClickListener { listener?.onCollect(bean, position) }
        holder.shareButton.setOnClickListener { listener?.onShare(bean, position) }
        holder.deleteButton.setOnClickListener { listener?.onDelete(bean, position) }
    }

    /**
     * All three tags are hidden first, then as many are shown as the list has entries. An empty
     * list, or one with more than three, falls through the when and leaves all tags hidden.
     */
    private fun bindTags(tagList: List<FindArticleBean.TagList>?, holder: ArticleViewHolder) {
        holder.tag1.visibility = View.GONE
        holder.tag2.visibility = View.GONE
        holder.tag3.visibility = View.GONE
        if (tagList == null) {
            return
        }
        when (tagList.size) {
            1 -> {
                holder.tag1.visibility = View.VISIBLE
                holder.tag1.text = tagList[0].tagName
            }

            2 -> {
                holder.tag1.visibility = View.VISIBLE
                holder.tag2.visibility = View.VISIBLE
                holder.tag1.text = tagList[0].tagName
                holder.tag2.text = tagList[1].tagName
            }

            3 -> {
                holder.tag1.visibility = View.VISIBLE
                holder.tag2.visibility = View.VISIBLE
                holder.tag3.visibility = View.VISIBLE
                holder.tag1.text = tagList[0].tagName
                holder.tag2.text = tagList[1].tagName
                holder.tag3.text = tagList[2].tagName
            }
        }
    }

    /**
     * isShow is true when the laid-out text passes four lines. The expanded state lives on the
     * bean, so it survives recycling, and each tap flips that flag and reapplies it.
     */
    fun bindExpandToggle(holder: ArticleViewHolder, isShow: Boolean, bean: FindArticleBean) {
        if (isShow) {
            holder.state.visibility = View.VISIBLE
            setExpanded(holder, bean.isExpand)
            holder.state.setOnClickListener {
                bean.isExpand = !bean.isExpand
                setExpanded(holder, bean.isExpand)
            }
        } else {
            holder.state.visibility = View.GONE
            // Short text still gets unlimited lines, because a recycled holder may carry the
            // 4-line cap from an earlier article.
            holder.content.maxLines = Integer.MAX_VALUE
        }
    }

    /**
     * The collapsed cap of 4 must match the lineCount > 4 check in bindItem, or the toggle would
     * appear for text that is never cut off.
     */
    fun setExpanded(holder: ArticleViewHolder, isExpand: Boolean) {
        if (isExpand) {
            holder.content.maxLines = Integer.MAX_VALUE
            holder.state.text = "收起"
        } else {
            holder.content.maxLines = 4
            holder.state.text = "展开"
        }
    }

    /**
     * Adds the product card views on top of the shared ones that ArticleViewHolder has already
     * looked up; a layout missing one of these ids makes the cast throw when the holder is
     * created.
     */
    inner class CommodityViewHolder(itemView: View) : ArticleViewHolder(itemView) {
        val coverImage: ImageView
        val titleText: TextView
        val commodityLayout: RelativeLayout

        init {
            coverImage = itemView.findViewById(R.id.iv_commodity_cover) as ImageView
            titleText = itemView.findViewById(R.id.tv_commodity_title) as TextView
            commodityLayout = itemView.findViewById(R.id.commodity_layout) as RelativeLayout
        }
    }

    inner class PictureViewHolder(itemView: View) : ArticleViewHolder(itemView) {
        val nineGrid: NineGridView

        init {
            nineGrid = itemView.findViewById(R.id.view_nine_grid) as NineGridView
        }
    }

    inner class CommodityPictureViewHolder(itemView: View) : ArticleViewHolder(itemView) {
        val coverImage: ImageView
        val titleText: TextView
        val nineGrid: NineGridView
        val commodityLayout: RelativeLayout

        init {
            coverImage = itemView.findViewById(R.id.iv_commodity_cover) as ImageView
            titleText = itemView.findViewById(R.id.tv_commodity_title) as TextView
            nineGrid = itemView.findViewById(R.id.view_nine_grid) as NineGridView
            commodityLayout = itemView.findViewById(R.id.commodity_layout) as RelativeLayout
        }
    }

    /**
     * Every callback gets the bean and the adapter position from the row's last bind.
     */
    interface OnItemOperationListener {
        fun onCollect(bean: FindArticleBean, position: Int)
        fun onShare(bean: FindArticleBean, position: Int)
        fun onDelete(bean: FindArticleBean, position: Int)
    }
}
