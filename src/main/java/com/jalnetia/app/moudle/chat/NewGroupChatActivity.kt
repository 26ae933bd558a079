/*
 * Runs a group chat screen for one ChatGroup read from the "map" intent extra. initIntent must
 * fill groupData before the other hooks use it, because groupData is lateinit. Outgoing text and
 * images are shown at once through the adapter, announced with a CurrentMsgEvent on EventBus, and
 * then sent or uploaded through PlatformApi. onPollTick rebuilds the adapter and reloads the page
 * at offset. Incoming CurrentMsgEvents from other users are appended, and an unknown sender
 * triggers a reload of the group member list.
 */
package com.jalnetia.app.moudle.chat

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.view.KeyEvent
import android.view.View
import com.easemob.chat.EMChatManager
import com.jalnetia.app.R
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.circle.ChatBean
import com.jalnetia.app.model.circle.ChatGroup
import com.jalnetia.app.model.circle.GroupChatBean
import com.jalnetia.app.model.circle.GroupReceiver
import com.jalnetia.app.model.enetbus.CurrentMsgEvent
import com.jalnetia.app.model.enetbus.EditGroupEventbus
import com.jalnetia.app.model.enetbus.RefreshGruopListEvent
import com.jalnetia.app.moudle.chat.media.MediaManager
import com.jalnetia.app.moudle.chat.keyboard.util.KeyboardHelper
import com.jalnetia.app.moudle.chat.keyboard.util.PanelHelper
import com.obratra.baselib.view.imagepicker.bean.ImageItem
import app.http.PlatformApi
import app.util.AppUtils
import app.util.ChatManager
import app.util.ChatMemberDatabase
import app.util.ImageUtils
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_new_chat.*
import java.io.File

class NewGroupChatActivity : BaseChatActivity() {
    /**
     * Set by onPollTick, which swaps in a fresh adapter, so sendText, onActivityResult and onEvent
     * need it assigned first.
     */
    lateinit var adapter: ChatMessageAdapter
    /**
     * Paging offset passed to getChatGroupMessages on every loadMessages call.
     */
    var offset: Int = 0
    var hasMore: Boolean = false
    var total: Int = 0
    /**
     * When true, releasing back resets the panels even if panel_root is already hidden.
     */
    var editMode: Boolean = false
    lateinit var groupData: ChatGroup

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Releasing the back key hides the open input panel
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Panels are reset only on API 19 and above; on older versions back goes straight to
            // the default handling.
            if (Build.VERSION.SDK_INT >= 19) {
                val visibility = panel_root.visibility
                if (visibility != View.GONE || editMode) {
                    PanelHelper.reset(panel_root)
                }
            }
            // The event is not consumed, so the default back handling still runs after the panel
            // reset.
            return super.dispatchKeyEvent(event)
        }
        return super.dispatchKeyEvent(event)
    }

    override fun initIntent() {
        // The cast throws if the extra is missing or is not a ChatGroup.
        groupData = intent.getSerializableExtra("map") as ChatGroup
        MbbAplication.getAppContext().token = groupData.imGroupId
    }

    override fun initListener() {
        titleView.setOnLeftImageViewClickListener(TitleBackListener(this))
        titleView.setOnRightImageViewClickListener(GroupInfoClickListener(this))

        // Binds two panels to panel_root and the edit box: more_panel toggled by plus_iv, and
        // emoji_panel toggled by btn_emoji.
        PanelHelper.bind(panel_root, send_edt, InputFocusListener(this),
                PanelHelper.PanelBinding(more_panel, plus_iv),
                PanelHelper.PanelBinding(emoji_panel, btn_emoji))

        voice_text_switch_iv.setOnClickListener(VoiceToggleClickListener(this))

        KeyboardHelper.bind(this, panel_root, KeyboardStateListener(this))

        swipe_refresh.setOnRefreshListener(LoadMoreRefreshListener(this))

        send_btn.setOnClickListener(SendTextClickListener(this))
        send_voice_btn.setAudioFinishRecorderListener(VoiceRecordListener(this))

        send_edt.addTextChangedListener(SendInputWatcher(this))
        recyclerview.setOnTouchListener(PanelTouchListener(this))
        tv_camara.setOnClickListener(ImagePickClickListener(this))
        tv_photograf.setOnClickListener(ImageGridClickListener(this))
    }

    override fun initView() {
        titleView.setMidText(groupData.name)
        titleView.setRightImage(R.drawable.app_icon_contacts)
        (recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerview.layoutManager = LinearLayoutManager(this)
        swipe_refresh.setColorSchemeColors(resources.getColor(R.color.line_view_color))
        recyclerview.isFocusable = false
        emoji_view.setSendEditView(send_edt)
        emoji_view.setToolbarVisible(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with resultCode 1004 for request 201 are handled; all others stop after the
        // base call.
        if (resultCode == 1004 && data != null) {
            if (requestCode == 201) {
                val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                if (AppUtils.isNotEmpty(images)) {
                    // Only the first picked image is used, and the path of its file URI is the
                    // local file path.
                    val imgUri = Uri.fromFile(File(images[0].path))
                    val resultUrl = imgUri.path

                    // The image is shown from its local path before it is uploaded, and the event
                    // is posted with isMy true.
                    adapter.appendMessage(createMessage(resultUrl, "IMG"));
                    EventBus.getDefault().post(CurrentMsgEvent(GroupReceiver("IMG", "[图片]"),
                        MbbAplication.getAppContext().currentUser!!.cellphone, groupData.imGroupId, groupData.name, true));
                    // Compression result goes to FileImageHandler, which passes the File on to
                    // uploadFile with type "IMG".
                    ImageUtils.compressImage(context, Uri.fromFile(File(images[0].path)), FileImageHandler(this));
                }
            }
        }
    }

    public override fun setContentView() {
        super.setContentView()
        setContentView(R.layout.activity_new_chat)

    }

    fun loadMessages(isPush: Boolean) {
        // GroupChatListCallback gets isPush; onPollTick passes false.
        PlatformApi.getChatGroupMessages(groupData?.id, offset, GroupChatListCallback(this, isPush))
    }

    fun loadHistory() {
        // Fetches the group's member list, not messages; called when a sender has no record in
        // ChatMemberDatabase.
        PlatformApi.getChatGroupUsers(groupData?.id, GroupUsersCallback(this))
    }


    /**
     * Builds a local outgoing bean stamped with the current time in milliseconds and marked as the
     * user's own.
     */
    fun createMessage(content: String, type: String): ChatBean = ChatBean().apply {
        msgType = type
        msgContent = content
        createTime = System.currentTimeMillis()
        isOwnMsg = true
        sendId = AppUtils.getAccount2()
        groupId = groupData.id
    }


    /**
     * The onEvent method name follows the greenrobot EventBus convention; the title follows a
     * group rename.
     */
    fun onEvent(editGroupEventbus: EditGroupEventbus) {
        titleView.setMidText(editGroupEventbus.name)
    }

    /**
     * True when any sender lacks a local member record for this group; an empty list gives false.
     */
    fun hasNewMessages(messages: List<GroupChatBean>) =
            messages.any { ChatMemberDatabase.getInstance().findByImUserIdAndGroup("" + it.fromUser, groupData.id) == null }

    fun sendText(text: String) {
        // Clearing the box makes SendInputWatcher show plus_iv again and hide send_btn.
        send_edt.setText("")
        adapter.appendMessage(createMessage(text, "TEXT"))
        // isMy is true, so this activity's own onEvent ignores the echo and the message is not
        // appended twice.
        EventBus.getDefault().post(CurrentMsgEvent(GroupReceiver("TEXT", text), MbbAplication.getAppContext().currentUser!!.cellphone, groupData.imGroupId, groupData.name, true))
        sendMessage("TEXT", text)
    }

    override fun onPause() {
        super.onPause()
        // Stops and frees any voice playback when the screen leaves the foreground.
        MediaManager.release()
        try {
            // On any failure the current user is logged in again, and the messages are not marked
            // read in that pass.
            EMChatManager.getInstance().getConversation(groupData.imGroupId).markAllMessagesAsRead()
        } catch (e: Exception) {
            ChatManager.getInstance().loginCurrentUser()

        }
    }

    override fun onPollTick() {
        // Each tick discards the shown list by installing a new adapter, then reloads the page at
        // offset.
        recyclerview.adapter = ChatMessageAdapter(this, recyclerview, true).apply { this@NewGroupChatActivity.adapter = this }
        loadMessages(false)

    }

    fun uploadFile(file: File?, type: String) {
        // A null file is ignored with no upload and no callback; type reaches
        // SendGroupImageCallback.
        if (file != null) {
            PlatformApi.uploadFile(file, SendGroupImageCallback(this, type))
        }
    }

    fun onEvent(event: CurrentMsgEvent) {
        // Own messages were already appended locally when sent, so they are skipped here.
        if (event.isMy) {
            return
        }
        ChatBean().apply {
            sendId = event.username
            msgType = event.content.type
            createTime = System.currentTimeMillis();
            msgContent = event.content.content
            // Always false at this point, because own events returned above.
            isOwnMsg = event.isMy
            groupId = groupData.id
            adapter.appendMessage(this);
            // An unknown sender leads loadHistory to refresh the members; the message has already
            // been appended.
            if (ChatMemberDatabase.getInstance().findByImUserIdAndGroup("" + event.username, groupData.id) == null) {
                loadHistory()
            }
        }

    }

    fun onEvent(e: RefreshGruopListEvent) {
        // Closes the chat whenever a group-list refresh event arrives.
        finish()
    }

    /**
     * Null gives an empty list; for example, fromUser equal to getAccount2() sets isOwnMsg true,
     * and a null type leaves msgType null.
     */
    fun convertToChatBeans(response: List<GroupChatBean>?): ArrayList<ChatBean> {
        val result = ArrayList<ChatBean>()
        if (response != null) {
            for (chatBean in response) {
                val msg = ChatBean()
                msg.msgType = chatBean.type?.name
                msg.msgContent = chatBean.content
                msg.createTime = chatBean.createTime
                msg.isOwnMsg = chatBean.fromUser == AppUtils.getAccount2()
                msg.sendId = chatBean.fromUser
                msg.groupId = groupData.id
                result.add(msg)
            }
        }
        return result
    }

    fun sendMessage(type: String, message: String) {
        // Sends to the IM group id; the result only goes to ResponseCheckCallback, and the list is
        // not touched here.
        PlatformApi.sendChatGroupMessage(type, groupData.imGroupId, message, ResponseCheckCallback())

    }

}
