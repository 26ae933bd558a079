/*
 * Handles the chat message fetched for a one-to-one chat push. It alerts the user and posts a
 * CurrentEvent on the EventBus, with preview text chosen by the message type. Unless that sender's
 * chat is the one currently open, it also shows a system notification.
 * ChatMessageReceiver.showChatNotification creates it and passes the sender id, nickname and photo
 * taken from the earlier user lookup.
 */
package com.jalnetia.app.push;

import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.ChatBean;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.circle.MsgContent;
import com.jalnetia.app.model.enetbus.CurrentEvent;
import com.jalnetia.app.moudle.chat.NewChatActivity;

import app.http.JsonResponseHandler;
import lib.common.core.util.AlertTimer;
import app.util.AppUtils;

import de.greenrobot.event.EventBus;

class ChatMessageCallback extends JsonResponseHandler<SuperRequest<ChatBean>> {
    final ChatMessageReceiver outer;
    final Context context;
    final String from;
    final String agentNickName;
    final String photo;

    ChatMessageCallback(ChatMessageReceiver outer, Context context, String from, String agentNickName, String photo) {
        super();
        this.outer = outer;
        this.context = context;
        this.from = from;
        this.agentNickName = agentNickName;
        this.photo = photo;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<ChatBean> response) {
        // Only a non-null response that reports ok is handled; any other response is dropped
        // without notice.
        if (response != null && response.isOk()) {
            AppUtils.alertNewMessage(context);
            // IMG, VOICE and RICH_TEXT get a placeholder preview, and TEXT shows its own content;
            // any other type posts no event but still reaches the notification step below.
            if (response.getData().getMsgType().equals("IMG")) {
                EventBus.getDefault().post(new CurrentEvent("[图片]", from, agentNickName, false, photo, response.getData()));
            } else if (response.getData().getMsgType().equals("TEXT")) {
                EventBus.getDefault().post(new CurrentEvent(response.getData().getMsgContent(), from, agentNickName, false, photo, response.getData()));
            } else if (response.getData().getMsgType().equals("VOICE")) {
                EventBus.getDefault().post(new CurrentEvent("[语音]", from, agentNickName, false, photo, response.getData()));
            } else if (response.getData().getMsgType().equals("RICH_TEXT")) {
                // The RICH_TEXT content is itself JSON, so it is parsed into MsgContent and only
                // its title is shown, for example "[链接]" followed by the title.
                MsgContent content = AppUtils.fromJson(response.getData().getMsgContent(), MsgContent.class);
                EventBus.getDefault().post(new CurrentEvent("[链接]" + content.getTitle(), from, agentNickName, false, photo, response.getData()));
            }
            // The open chat is compared with the sender's nickname, not the sender id; a match
            // means the conversation is on screen, so no notification is shown.
            if (MbbAplication.getAppContext().getCurrentChat() == null || !MbbAplication.getAppContext().getCurrentChat().equals(agentNickName)) {//非当前页面选择用户聊天聊天
                CircleFriendBean object = new CircleFriendBean();
                object.setCellphone(from);
                object.setPhoto(photo);
                object.setAgentNickName(agentNickName);
                // This intent opens the chat with this sender, but only the TEXT branch uses it;
                // the other types open MainActivity instead.
                Intent intent = new Intent(context, NewChatActivity.class);
                intent.putExtra("object", object);
                if (response.getData().getMsgType().equals("IMG")) {
                    // The title counts unread messages in the sender's conversation: nickname "A"
                    // with 3 unread gives "A给您发了3条消息".
                    AppUtils.showNotification(agentNickName + "给您发了" + EMChatManager.getInstance().getConversation(from).getUnreadMsgCount() + "条消息", "[图片]", outer.createMainIntent(context), true, 272);
                } else if (response.getData().getMsgType().equals("TEXT")) {
                    AppUtils.showNotification(agentNickName + "给您发了" + EMChatManager.getInstance().getConversation(from).getUnreadMsgCount() + "条消息", response.getData().getMsgContent(), intent, true, 272);
                } else if (response.getData().getMsgType().equals("VOICE")) {
                    AppUtils.showNotification(agentNickName + "给您发了" + EMChatManager.getInstance().getConversation(from).getUnreadMsgCount() + "条消息", "[语音]", outer.createMainIntent(context), true, 272);
                } else if (response.getData().getMsgType().equals("RICH_TEXT")) {
                    MsgContent content = AppUtils.fromJson(response.getData().getMsgContent(), MsgContent.class);
                    AppUtils.showNotification(agentNickName + "给您发了" + EMChatManager.getInstance().getConversation(from).getUnreadMsgCount() + "条消息", "[链接]" + content.getTitle(), outer.createMainIntent(context), true, 272);
                }
                // The timer starts on every path that reaches this block, including message types
                // that matched no branch and showed no notification.
                AlertTimer.getInstance().start(1000, true);
            }
        }
    }
}
