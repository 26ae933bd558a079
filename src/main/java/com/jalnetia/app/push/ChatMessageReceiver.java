/*
 * Receives chat SDK broadcasts for new messages, stops further delivery and routes each message by
 * chat type. A group message is checked against the cached map of group ids to names. For a known
 * group it either posts a CurrentMsgEvent, when that chat is open, or shows a notification and
 * posts the event. An unknown group triggers a server fetch through GroupListCallback. A
 * one-to-one body is split on underscores: "1" is a system notice, and "2" starts a user lookup
 * (ChatUserCallback) followed by a message fetch (ChatMessageCallback).
 */
package com.jalnetia.app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.GroupReceiver;
import com.jalnetia.app.model.circle.NOgroupinfo;
import com.jalnetia.app.model.enetbus.CurrentMsgEvent;
import com.jalnetia.app.model.enetbus.GroupInfo;
import com.jalnetia.app.model.enetbus.NewNotifycationEvent;

import app.http.PlatformApi;
import lib.common.core.util.AlertTimer;
import app.util.AppUtils;
import app.util.LogUtils;
import app.util.ObjectFileStore;

import de.greenrobot.event.EventBus;

/**
 * 消息透传
 */
public class ChatMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // In an ordered broadcast, aborting keeps lower-priority receivers from getting this
        // intent.
        this.abortBroadcast();
        String msgId = intent.getStringExtra("msgid");
        String from = intent.getStringExtra("from");
        // The message is looked up by the "msgid" extra.
        EMMessage message = EMChatManager.getInstance().getMessage(msgId);
        TextMessageBody textMessageBody;
        // A body that is not text makes the cast throw, and so does a missing message; either case
        // ends handling quietly.
        try {
            textMessageBody = (TextMessageBody) message.getBody();
        } catch (Exception e) {
            return;
        }
        if (LogUtils.isDebug()) {
            LogUtils.debug(textMessageBody.getMessage());
        }
        String body = textMessageBody.getMessage();
        // An empty body is ignored for both group and one-to-one chats.
        if (AppUtils.isNotEmpty(body)) {
            if (message.getChatType() == EMMessage.ChatType.GroupChat) {//群聊
                GroupReceiver receiver = AppUtils.fromJson(body, GroupReceiver.class);
                String to = message.getTo();
                // The group map is null until it has been saved once; in that case the groups are
                // fetched from the server instead (see the else branch below).
                GroupInfo groupInfo = ObjectFileStore.loadObject(GroupInfo.class);
                boolean getGroupMessage = false;
                if (groupInfo != null) {
                    // For a group message, `to` is the group id; the group counts as known only
                    // when the cached map has a name for it.
                    if (groupInfo.getMaps().get(to) != null) {
                        getGroupMessage = true;
                        if (MbbAplication.getAppContext().getCurrentChat() != null && MbbAplication.getAppContext().getCurrentChat().equals(to)) {//当前页面群聊聊天
                            EventBus.getDefault().post(new CurrentMsgEvent(receiver, message.getFrom(), to, "" + groupInfo.getMaps().get(to)));
                            if (LogUtils.isDebug()) {
                                LogUtils.debug("处理当前页面群聊聊天");
                            }
                        } else {//推送群聊消息
                            NOgroupinfo noGroupInfo = (NOgroupinfo) ObjectFileStore.readObjectFile(to, NOgroupinfo.class);
                            // With no per-group settings file this flag is false; otherwise the
                            // stored isShow value is passed to showNotification.
                            boolean isNoShow = noGroupInfo == null ? false : noGroupInfo.isShow();
                            // Types other than IMG, TEXT and VOICE show no notification, but the
                            // timer still starts and the event is still posted.
                            if (receiver.getType().equals("IMG")) {
                                AppUtils.showNotification(groupInfo.getMaps().get(to) + "有" + EMChatManager.getInstance().getConversation(to).getUnreadMsgCount() + "条新的群组消息", "[图片]", createMainIntent(context), isNoShow, 274);
                            } else if (receiver.getType().equals("TEXT")) {
                                AppUtils.showNotification(groupInfo.getMaps().get(to) + "有" + EMChatManager.getInstance().getConversation(to).getUnreadMsgCount() + "条新的群组消息", receiver.getContent(), createMainIntent(context), isNoShow, 274);
                            } else if (receiver.getType().equals("VOICE")) {
                                AppUtils.showNotification(groupInfo.getMaps().get(to) + "有" + EMChatManager.getInstance().getConversation(to).getUnreadMsgCount() + "条新的群组消息", "语音", createMainIntent(context), isNoShow, 274);
                            }
                            AlertTimer.getInstance().start(3000, true);
                            EventBus.getDefault().post(new CurrentMsgEvent(receiver, message.getFrom(), to, "" + groupInfo.getMaps().get(to)));
                        }
                    }
                    // The cache exists but lacks this group, for example one joined after the map
                    // was saved, so the group list is refreshed from the server.
                    if (!getGroupMessage) {
                        fetchGroupAndNotify(context, to, receiver, message.getFrom());
                    }
                } else {
                    fetchGroupAndNotify(context, to, receiver, message.getFrom());
                }
            } else {
                // A body such as "2_abc" splits into ["2", "abc"]; the second part later becomes
                // the user id used to fetch the chat message.
                String[] msgs = body.split("_");
                if (msgs[0].equals("1")) {
                    //收到通知消息
                    AppUtils.alertNewMessage(context);
                    if (LogUtils.isDebug()) {
                        LogUtils.debug("收到新通知：-----------------通知");
                    }
                    AppUtils.showNotification("通知消息", "您有新的通知消息", createMainIntent(context), true, 273);
                    EventBus.getDefault().post(new NewNotifycationEvent());
                    AlertTimer.getInstance().start(2000, true);
                } else if (msgs[0].equals("2")) {
                    //收到新信息
                    if (LogUtils.isDebug()) {
                        LogUtils.debug("收到新信息：-----------------聊天");
                    }
                    // The sender's profile is fetched first; ChatUserCallback then calls
                    // showChatNotification with the nickname and photo it receives.
                    PlatformApi.getChatUser(from, new ChatUserCallback(this, from, msgs, context));
                }
            }
        }
    }

    /**
     * The fetch is asynchronous; GroupListCallback saves the new map and then notifies or posts
     * the event itself.
     */
    private void fetchGroupAndNotify(Context context, String to, GroupReceiver receiver, String from) {
        EMGroupManager.getInstance().asyncGetGroupsFromServer(new GroupListCallback(this, to, receiver, from, context));
    }


    /**
     * Package-private so the callbacks can give their notifications the same MainActivity target.
     */
    final Intent createMainIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Called by ChatUserCallback after the sender lookup succeeds; userId is the second segment of
     * the message body.
     */
    final void showChatNotification(String from, String agentNickName, String userId, String photo, Context context) {
        PlatformApi.getChatMessage(userId, new ChatMessageCallback(this, context, from, agentNickName, photo));
    }
}
