/*
 * Shows a chat conversation in a RecyclerView, one row per ChatBean in messages, on the left or
 * right depending on whether the current user sent it. Older history pages are put in front
 * through addMessages and single new messages are added at the end through appendMessage, and both
 * scroll the list themselves. Binding first hides every content view, then shows the time header,
 * avatar, nickname and the one view that matches msgType. Voice playback uses one shared
 * playingAnimation, so stopping playback or starting a new animation resets the previous one to
 * its first frame.
 */
package com.jalnetia.app.moudle.chat

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.http.PlatformApi
import app.util.AppUtils
import app.util.ChatMemberDatabase
import app.util.LogUtils
import com.jalnetia.app.R
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.circle.ChatBean
import com.jalnetia.app.model.circle.CircleFriendBean
import com.jalnetia.app.model.circle.MsgContent
import com.jalnetia.app.moudle.chat.media.MediaManager
import com.jalnetia.app.moudle.chat.emoji.EmojiHelper
import com.obratra.baselib.view.BubbleImageView.BubbleImageView
import com.obratra.baselib.view.CircleImageView
import com.obratra.baselib.view.ViewVisibilityUtils
import com.bumptech.glide.Glide

class ChatMessageAdapter(val context: Context, private val recyclerView: RecyclerView, private val isGroup: Boolean, private val friendBean: CircleFriendBean? = null)
    : RecyclerView.Adapter<ChatMessageAdapter.ChatMessageViewHolder>() {


    /**
     * View type for other people's messages; getItemViewType returns this or rightType, and
     * onCreateViewHolder maps them to the left and right layouts.
     */
    private val leftType = 1
    private val rightType = 2

    /**
     * Kept oldest first: history pages are inserted at index 0 and new messages appended, and
     * bindMessage compares each item with the one before it.
     */
    val messages = ArrayList<ChatBean>()

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        val bean = messages[position]
        return if (bean.isOwnMsg) rightType else leftType
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): ChatMessageViewHolder {

        val holder: ChatMessageViewHolder?
        if (i == leftType) {
            val view = LayoutInflater.from(group?.context)
                    .inflate(R.layout.item_chat_msg_left_layout, group, false)
            holder = ChatMessageViewHolder(view)
        } else if (i == rightType) {
            val view = LayoutInflater.from(group?.context)
                    .inflate(R.layout.item_chat_msg_right_layout, group, false)
            holder = ChatMessageViewHolder(view)
        } else {
            holder = null
        }
        // getItemViewType only returns leftType or rightType, so the null branch is not reached;
        // any other type would throw here.
        return holder!!
    }

    inner class ChatMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //时间
        val dateTimeView: TextView = itemView.findViewById<View>(R.id.tv_datatime) as TextView
        //头像
        val headPhotoView: CircleImageView = itemView.findViewById<View>(R.id.iv_user_head_photo) as CircleImageView
        //昵称
        val userNameView: TextView = itemView.findViewById<View>(R.id.tv_user_name) as TextView

        //文本消息
        val msgTextView: TextView = itemView.findViewById<View>(R.id.tv_msg_txt) as TextView

        //语音
        val voiceLayout: RelativeLayout = itemView.findViewById<View>(R.id.layout_voice) as RelativeLayout
        val trumpetIcon: ImageView = itemView.findViewById<View>(R.id.icon_trumpet) as ImageView
        val durationView: TextView = itemView.findViewById<View>(R.id.tv_duration) as TextView

        val commodityLayout: RelativeLayout = itemView.findViewById<View>(R.id.layout_commodity) as RelativeLayout
        val commodityTitleView: TextView = itemView.findViewById<View>(R.id.tv_commodity_title) as TextView
        val commoditySpecView: TextView = itemView.findViewById<View>(R.id.tv_commodity_spec) as TextView
        val commodityPriceView: TextView = itemView.findViewById<View>(R.id.tv_commodity_price) as TextView
        val commodityCoverView: ImageView = itemView.findViewById<View>(R.id.iv_commodity_cover) as ImageView

        //图片
        val picView: BubbleImageView = itemView.findViewById<View>(R.id.iv_pic) as BubbleImageView
    }

    /**
     * First fully visible row recorded just before the latest history insert, used to restore the
     * reading position.
     */
    private var lastPosition: Int = 0

    /**
     * The voice icon animation currently running, if any; stopPlaying and startVoiceAnimation both
     * reset it.
     */
    private var playingAnimation: AnimationDrawable? = null

    /**
     * Stops the current voice animation and shows its first frame again; the field still refers to
     * the stopped drawable.
     */
    fun stopPlaying() {
        if (playingAnimation != null) {
            playingAnimation!!.stop()
            playingAnimation!!.selectDrawable(0)
        }
    }

    /**
     * Plays the voice file at voicePath through MediaManager; if starting playback throws, the
     * running animation is reset instead.
     */
    fun sendMessage(voicePath: String) {
        try {
            MediaManager.play(voicePath, MediaCompletionListener(this))
        } catch (e: Exception) {
            stopPlaying()
        }
    }

    //新增聊天记录并刷新列表
    fun addMessages(messageList: ArrayList<ChatBean>, clearHistory: Boolean) {
        // Read before the insert, because afterwards the same rows sit messageList.size positions
        // further down. If no row is fully visible, the layout manager returns -1.
        lastPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        LogUtils.logDebugWithTag("dev", "lastPosition:" + lastPosition)
        // Putting rows in front shifts every index, so the whole list is refreshed rather than a
        // range.
        messages.addAll(0, messageList)
        notifyDataSetChanged()
        // When clearHistory is false, jump to the newest message. Otherwise keep the old top row
        // in view: with lastPosition 3 and 20 loaded items it scrolls to row 23, 30 pixels from
        // the top.
        if (!clearHistory) {
            recyclerView.scrollToPosition(itemCount - 1)
        } else {
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(messageList.size + lastPosition, 30)
        }
    }

    //新增聊天记录并刷新列表
    fun appendMessage(bean: ChatBean) {
        messages.add(bean)
        // The new item is at the last index, so only that one row is announced before scrolling to
        // the bottom.
        notifyItemRangeInserted(messages.size - 1, 1)
        recyclerView.scrollToPosition(itemCount - 1)
    }

    /**
     * 加载
     *
     * @param pageNo
     */
    fun loadChatLog(pageNo: Long) {
        PlatformApi.getOrderDetail(pageNo, OrderDetailCallback(this, pageNo))
    }

    /**
     * 群聊
     */
    fun loadChatLogByGroup(pageNo: String) {
        //加载聊天记录
        PlatformApi.getArticle(pageNo, ArticleDetailCallback(this))
    }

    /**
     * Hides the nickname and shows it again only for other people's messages in a group chat. Your
     * own avatar comes from the current user, a group member's from ChatMemberDatabase by sender
     * and group, and a one-to-one partner's from friendBean. A missing photo becomes an empty
     * string, with the default person icon as the placeholder.
     */
    private fun loadAvatarAndName(isOwn: Boolean, senderId: String?, groupId: String?, nameView: TextView, avatarView: CircleImageView) {
        ViewVisibilityUtils.hide(nameView)
        if (isOwn) {
            val user = MbbAplication.getApp()?.currentUser
            val photo = user?.photo ?: ""
            val load = Glide.with(context).load(photo)
            load.dontAnimate()
            load.placeholder(R.drawable.default_icon_person)
            load.into(avatarView)
        } else {
            if (isGroup) {
                //如果是群聊，从数据库查找头像、昵称

                val user = ChatMemberDatabase.getInstance().findByImUserIdAndGroup(senderId, groupId)
                // A member who is not found gives null, which leads to an empty photo and an empty
                // but visible nickname.
                val photo = user?.photo ?: ""
                val load = Glide.with(context).load(photo)
                load.dontAnimate()
                load.placeholder(R.drawable.default_icon_person)
                load.into(avatarView)

                val nickName = user?.userNickname ?: ""
                nameView.text = nickName
                ViewVisibilityUtils.show(nameView)

            } else {
                val photo = friendBean?.photo ?: ""
                val load = Glide.with(context).load(photo)
                load.dontAnimate()
                load.placeholder(R.drawable.default_icon_person)
                load.into(avatarView)
            }
        }
    }

    override fun onBindViewHolder(holder: ChatMessageViewHolder, position: Int) {
        // Positions past the end of messages are skipped and not bound.
        if (holder != null && position < messages.size) {
            val bean = messages[position]
            bindMessage(holder, position, bean)
        }
    }

    /**
     * Holders are recycled, so every optional view is hidden before binding; without this a row
     * would keep the picture, voice bar or card of an earlier message.
     */
    private fun hideContentViews(holder: ChatMessageViewHolder) {
        //时间
        ViewVisibilityUtils.hide(holder.dateTimeView)
        //文本消息
        ViewVisibilityUtils.hide(holder.msgTextView)
        //语音
        ViewVisibilityUtils.hide(holder.voiceLayout)
        ViewVisibilityUtils.hide(holder.commodityLayout)
        ViewVisibilityUtils.hide(holder.picView)

    }

    private fun bindMessage(holder: ChatMessageViewHolder, position: Int, bean: ChatBean) {
        //隐藏显示的内容
        hideContentViews(holder)

        //时间
        val dateTimeDisplay = AppUtils.formatRelativeTime(bean.createTime)
        // The first row always shows its time when it can be formatted. Later rows show it only
        // when AppUtils.isTimeGapExceeded reports a large enough gap since the previous message.
        if (position == 0) {
            if (dateTimeDisplay != null) {
                ViewVisibilityUtils.show(holder.dateTimeView)
                holder.dateTimeView.text = dateTimeDisplay
            }
        } else {
            //不是第一条数据
            if (position > 0 && position < messages.size) {
                val beforeTime = messages[position - 1].createTime
                if (AppUtils.isTimeGapExceeded(beforeTime, bean.createTime) && dateTimeDisplay != null) {
                    ViewVisibilityUtils.show(holder.dateTimeView)
                    holder.dateTimeView.text = dateTimeDisplay
                }
            }
        }
        //显示头像和昵称
        loadAvatarAndName(bean.isOwnMsg, bean.sendId, bean.groupId, holder.userNameView, holder.headPhotoView)

        // Only one content view is shown per row. A msgType other than these four leaves just the
        // time, avatar and name.
        when (bean.msgType) {
            "IMG" -> {
                ViewVisibilityUtils.show(holder.picView)

                holder.picView.setOnClickListener(ZoomPicClickListener(this, bean))
                val thumbnail = bean.msgContent ?: ""
                // The thumbnail URL goes through appendImageWidth with 150, and the bitmap is then
                // forced to 100 by 180 pixels with the error picture as placeholder.
                val load = Glide.with(context).load(AppUtils.appendImageWidth(thumbnail, 150))
                val requestBuilder = load.asBitmap()
                requestBuilder.placeholder(R.drawable.error_picture)
                requestBuilder.override(100, 180)
                requestBuilder.into(holder.picView)
            }
            "TEXT" -> {
                ViewVisibilityUtils.show(holder.msgTextView)

                EmojiHelper.showEmojiText(holder.msgTextView, bean.msgContent, context)
            }

            "VOICE" -> {
                ViewVisibilityUtils.show(holder.voiceLayout)

                holder.voiceLayout.setOnClickListener(MessageActionClickListener(this, holder, bean))
            }
            "RICH_TEXT" -> {
                ViewVisibilityUtils.show(holder.commodityLayout)

                // msgContent holds JSON for a MsgContent. The title, text, cover and click handler
                // are set only when it parses to a non-null object.
                val urlBean = AppUtils.parseJson(bean.msgContent, MsgContent::class.java)
                if (null != urlBean) {
                    holder.commodityTitleView.text = urlBean.title ?: ""
                    holder.commoditySpecView.text = urlBean.text ?: ""
                    val cover = urlBean.icon ?: ""

                    val load = Glide.with(context).load(cover)
                    val requestBuilder = load.asBitmap()
                    requestBuilder.placeholder(R.drawable.default_app)
                    requestBuilder.into(holder.commodityCoverView)

                    holder.commodityLayout.setOnClickListener(ChatLinkClickListener(this, urlBean))
                }
            }
        }
    }

    /**
     * 语音开始的动画
     *
     * @param view
     */
    fun startVoiceAnimation(view: ImageView) {
        // The view's drawable must be an AnimationDrawable, or the cast below throws. Any earlier
        // animation is stopped and reset first, so at most one voice icon animates at a time.
        if (null != playingAnimation) {
            playingAnimation?.stop()
            playingAnimation?.selectDrawable(0)
        }
        playingAnimation = view.drawable as AnimationDrawable
        playingAnimation?.start()
    }

}
