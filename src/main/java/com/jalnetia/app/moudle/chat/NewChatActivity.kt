/*
 * Runs a one-to-one chat screen with the friend passed in the intent. initIntent stores that
 * friend and uses their cellphone as the only receiver, initListener and initView wire up the
 * input panel, voice button, emoji view and attachment actions, and onPollTick creates the message
 * adapter and loads the first page of history. Outgoing text, images, orders and products follow
 * one pattern: append to the adapter locally, announce with a CurrentEvent on EventBus, then send
 * through PlatformApi. Because adapter and circleFriendBean are lateinit, initIntent and
 * onPollTick must run before any send path or event handler uses them.
 */
package com.jalnetia.app.moudle.chat

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.easemob.chat.EMChatManager
import com.jalnetia.app.R
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.circle.ChatBean
import com.jalnetia.app.model.circle.CircleFriendBean
import com.jalnetia.app.model.circle.Link
import com.jalnetia.app.model.circle.MsgContent
import com.jalnetia.app.model.circle.SendChatRequest
import com.jalnetia.app.model.circle.SendOrderMessage
import com.jalnetia.app.model.circle.SendProductMessage
import com.jalnetia.app.model.enetbus.CurrentEvent
import com.jalnetia.app.moudle.chat.View.AudioRecorderButton
import com.jalnetia.app.moudle.chat.media.MediaManager
import com.jalnetia.app.moudle.chat.keyboard.util.KeyboardHelper
import com.jalnetia.app.moudle.chat.keyboard.util.PanelHelper
import com.jalnetia.app.moudle.chat.emoji.EmojiView
import com.jalnetia.app.moudle.chat.kpswitch.widget.KPSwitchPanelLinearLayout
import com.obratra.baselib.view.QTitleLayout
import com.obratra.baselib.view.ViewVisibilityUtils
import com.obratra.baselib.view.imagepicker.bean.ImageItem

import app.http.PlatformApi
import app.util.AppUtils
import app.util.ChatManager
import app.util.ImageUtils

import de.greenrobot.event.EventBus

import java.io.File
import java.util.ArrayList

class NewChatActivity : BaseChatActivity() {

    var panelVisible = false
    lateinit var circleFriendBean: CircleFriendBean

    var refreshing = false
    lateinit var adapter: ChatMessageAdapter
    var offset = 0
    var total = 0
    /**
     * A one-slot receiver list holding the friend's cellphone once initIntent runs; it is passed
     * as is to SendChatRequest and read as receivers[0] for order and product messages.
     */
    val receivers = arrayOfNulls<String>(1)

    override fun initIntent() {
        // The extra is force-cast, so an intent without a CircleFriendBean under "object" throws
        // here.
        circleFriendBean = getIntent().getSerializableExtra("object") as CircleFriendBean
        if (circleFriendBean != null) {
            // The app context token is set to the friend's cellphone, the same value used as the
            // receiver and as the conversation id in onPause.
            MbbAplication.getAppContext().token = circleFriendBean.cellphone
            receivers[0] = circleFriendBean.cellphone
        }
    }

    override fun initListener() {
        (findViewById(R.id.titleView) as QTitleLayout).setOnLeftImageViewClickListener(ChatTitleBackListener(this))
        KeyboardHelper.bind(this, findViewById(R.id.panel_root) as KPSwitchPanelLinearLayout, ChatLoadStateListener(this))
        (findViewById(R.id.swipe_refresh) as SwipeRefreshLayout).setOnRefreshListener(ChatRefreshListener(this))
        (findViewById(R.id.send_btn) as TextView).setOnClickListener(SendClickListener(this))
        (findViewById(R.id.send_voice_btn) as AudioRecorderButton).setAudioFinishRecorderListener(ChatVoiceRecordListener(this))
        PanelHelper.bind(findViewById(R.id.panel_root) as KPSwitchPanelLinearLayout,
                findViewById(R.id.send_edt) as EditText, ChatInputFocusListener(this),
                PanelHelper.PanelBinding(findViewById(R.id.more_panel), findViewById(R.id.plus_iv) as ImageView),
                PanelHelper.PanelBinding(findViewById(R.id.emoji_panel), findViewById(R.id.btn_emoji) as ImageView))

        (findViewById(R.id.voice_text_switch_iv) as ImageView).setOnClickListener(VoiceToggleClickListener2(this))
        (findViewById(R.id.send_edt) as EditText).addTextChangedListener(ChatInputWatcher(this))
        (findViewById(R.id.recyclerview) as RecyclerView).setOnTouchListener(ChatPanelTouchListener(this))
        (findViewById(R.id.tv_camara) as TextView).setOnClickListener(ChatAlbumClickListener(this))
        (findViewById(R.id.tv_photograf) as TextView).setOnClickListener(ChatImagePickerClickListener(this))
        (findViewById(R.id.tv_goods) as TextView).setOnClickListener(ChatGoodsClickListener(this))
        (findViewById(R.id.tv_myorder) as TextView).setOnClickListener(ChatOwnOrderClickListener(this))
        (findViewById(R.id.tv_lowerorder) as TextView).setOnClickListener(ChatLowerOrderClickListener(this))
    }

    override fun initView() {
        ((findViewById(R.id.recyclerview) as RecyclerView).getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        (findViewById(R.id.recyclerview) as RecyclerView).setLayoutManager(LinearLayoutManager(this))
        (findViewById(R.id.swipe_refresh) as SwipeRefreshLayout).setColorSchemeColors(resources.getColor(R.color.line_view_color))
        (findViewById(R.id.recyclerview) as RecyclerView).setFocusable(false)
        (findViewById(R.id.emoji_view) as EmojiView).setSendEditView(findViewById(R.id.send_edt) as EditText)
        (findViewById(R.id.emoji_view) as EmojiView).setToolbarVisible(false)
        ViewVisibilityUtils.show(findViewById(R.id.tv_goods) as TextView)
        ViewVisibilityUtils.show(findViewById(R.id.tv_myorder) as TextView)
        ViewVisibilityUtils.show(findViewById(R.id.tv_lowerorder) as TextView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // picked images arrive with result code 1004 for request code 201
        if (resultCode == 1004 && data != null) {
            // Only the first picked image is sent, even when more are returned.
            if (requestCode == 201) {
                val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                if (AppUtils.isNotEmpty(images)) {
                    val chatBeanSend = ChatBean()
                    chatBeanSend.setCreateTime(System.currentTimeMillis())
                    chatBeanSend.setMsgContent(Uri.fromFile(File(images[0].path)).getPath())
                    chatBeanSend.setOwnMsg(true)
                    chatBeanSend.setMsgType("IMG")
                    // The image shows at once from its local file path, before compression and
                    // upload finish in ImageSendHandler.
                    adapter.appendMessage(chatBeanSend)
                    EventBus.getDefault().post(CurrentEvent("[图片]", circleFriendBean.cellphone, circleFriendBean.agentNickName, true, circleFriendBean.photo, chatBeanSend))
                    ImageUtils.compressImage(this, Uri.fromFile(File(images[0].path)), ImageSendHandler(this, images))
                }
            }
        }
    }

    /**
     * Every message this class posts passes true for the own-message flag, so this filter appends
     * only other messages and keeps a local send from showing up twice.
     */
    fun onEvent(event: CurrentEvent) {
        if (!event.isMy) {
            val chatBean = event.chatBean
            adapter.appendMessage(chatBean)
        }
    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 19) {
            val root = findViewById(R.id.panel_root) as KPSwitchPanelLinearLayout
            // The panel is hidden when its root is visible or when the panelVisible flag is set.
            if (root.visibility != View.GONE || panelVisible) {
                PanelHelper.hidePanel(findViewById(R.id.panel_root) as KPSwitchPanelLinearLayout)
            }
        }
        // The key event always goes on to super, so the default back handling still runs after the
        // panel is hidden.
        return super.dispatchKeyEvent(event)
    }


    override fun onPause() {
        super.onPause()
        // Any audio playing or recording through MediaManager is released when the screen leaves
        // the foreground.
        MediaManager.release()
        try {
            val emChatManager = EMChatManager.getInstance();
            emChatManager.getConversation(circleFriendBean.cellphone).markAllMessagesAsRead();
        } catch (e: Exception) {
            // If marking the conversation read throws, the current chat user is logged in again,
            // and the conversation is not marked read on this pass.
            ChatManager.getInstance().loginCurrentUser()
        }

    }

    override fun setContentView() {
        super.setContentView()
        // The base class's setContentView runs first, and then the chat layout is set.
        setContentView(R.layout.activity_new_chat)
    }

    fun fetchMessages(isPull: Boolean) {
        // The current offset picks the page of history, and isPull tells the callback whether the
        // load came from a pull to refresh.
        PlatformApi.getChatLog(offset, circleFriendBean.cellphone, ChatLogCallback(this, isPull))
    }

    override fun onPollTick() {
        (findViewById(R.id.titleView) as QTitleLayout).setMidText(circleFriendBean?.agentNickName)
        // A fresh adapter is built and attached each time this runs, then page one is requested
        // with isPull false.
        adapter = ChatMessageAdapter(this, findViewById(R.id.recyclerview) as RecyclerView, false, circleFriendBean)
        (findViewById(R.id.recyclerview) as RecyclerView).setAdapter(adapter)
        fetchMessages(false)
    }

    fun onEvent(sendOrderMessage: SendOrderMessage) {
        val orderDetail = sendOrderMessage.orderDetail
        // fetchOrder posts the order message to the server for receivers[0], while the lines below
        // add the local rich-text copy.
        fetchOrder(orderDetail.orderId)
        var sBean = ChatBean()
        sBean.setCreateTime(System.currentTimeMillis())
        // The card uses the first order item's name and image, so items must not be empty. The
        // link is an ORDER_DETAIL NATIVE link keyed by the order id as a string; for orderId 123
        // the preview text is the link label followed by 123.
        sBean.setMsgContent(AppUtils.toJson2(MsgContent(orderDetail.orderId.toString() + "", orderDetail.items[0].productName, orderDetail.items[0].productImage, Link("ORDER_DETAIL", orderDetail.orderId.toString() + "", "NATIVE"))))
        sBean.setOwnMsg(true)
        sBean.setMsgType("RICH_TEXT")
        adapter.appendMessage(sBean)
        EventBus.getDefault().post(CurrentEvent("[链接]" + orderDetail.orderId, circleFriendBean.cellphone, circleFriendBean.agentNickName, true, circleFriendBean.photo, sBean))
    }

    fun onEvent(sendProductMessage: SendProductMessage) {
        val product = sendProductMessage.product
        // A null product throws here, before anything is appended.
        fetchProduct(product!!.productId)
        var bean = ChatBean()
        bean.setCreateTime(System.currentTimeMillis())
        bean.setOwnMsg(true)
        // The subtitle joins a sale-price label with the first spec's salePrice, and the link
        // opens productDetailURL as a WEB link.
        bean.setMsgContent(AppUtils.toJson2(MsgContent(product!!.productName, "售价" + product!!.productSpecs[0].salePrice, product!!.productImage, Link("PRODUCT_DETAIL", product!!.productDetailURL, "WEB"))))
        bean.setMsgType("RICH_TEXT")
        adapter.appendMessage(bean)
        EventBus.getDefault().post(CurrentEvent("[链接]" + product!!.productName, circleFriendBean.cellphone, circleFriendBean.agentNickName, true, circleFriendBean.photo, bean))
    }

    /**
     * A null file is ignored, and the message type is handed to the upload callback.
     */
    fun uploadFile(file: File?, msg_type: String) {
        if (file != null) {
            PlatformApi.uploadFile(file, SendImageChatCallback(this, msg_type))
        }
    }

    fun sendRequest(request: SendChatRequest) {
        PlatformApi.sendChatMessage(request, ToastResponseCallback())
    }

    fun sendTextMessage(text: String) {
        // Blank input does nothing: no local bubble, no event and no request.
        if (AppUtils.isNotBlank(text)) {
            val sBean = ChatBean()
            sBean.setCreateTime(System.currentTimeMillis())
            sBean.setMsgContent(text)
            sBean.setMsgType("TEXT")
            sBean.setOwnMsg(true)
            adapter.appendMessage(sBean)
            EventBus.getDefault().post(CurrentEvent(text, circleFriendBean.cellphone, circleFriendBean.agentNickName, true, circleFriendBean.photo, sBean))
            (findViewById(R.id.send_edt) as EditText).setText(null)
            val request = SendChatRequest()
            // The sender is the account from AppUtils.getAccount2, and the receiver is the
            // one-slot receivers array set in initIntent.
            request.setSendId(AppUtils.getAccount2())
            request.setExtContent("")
            request.setMsgContent(text)
            request.setMsgType("TEXT")
            request.setReceivers(receivers)
            sendRequest(request)
        }
    }

    private fun fetchProduct(productId: Long?) {
        // Despite its name, fetchProduct sends the product message to receivers[0] on the server,
        // and the response is given to an EmptyResponseCallback.
        PlatformApi.sendProductMessage(receivers[0], productId, EmptyResponseCallback())
    }

    private fun fetchOrder(orderId: Long?) {
        PlatformApi.sendOrderMessage(receivers[0], orderId, SilentResponseCallback())
    }
}
