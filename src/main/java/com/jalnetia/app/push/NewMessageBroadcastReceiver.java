/*
 * Turns incoming chat broadcasts into in-app events and system notifications. onReceive loads the
 * message by its id and keeps only text bodies. Group messages use a cached map from group id to
 * name (GroupInfo); if the group is not in it, sendGroupMessageNotification fetches every group
 * from the chat server, rewrites that cache and then notifies. Single chats first resolve the
 * sender's nickname and photo from ChatMemberDatabase or the platform API, then
 * handleSingleChatMessage fetches the message content by id. Notification ids keep the kinds
 * apart: 272 for single chats, 273 for notices, 274 for groups.
 */
package com.jalnetia.app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.greenrobot.event.EventBus;

import com.easemob.EMValueCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.app.MbbAplication;
import app.util.AppUtils;
import app.util.ChatMemberDatabase;
import app.util.LogUtils;
import app.util.ObjectFileStore;
import lib.common.core.util.AlertTimer;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.ChatBean;
import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.circle.ChatUserBean;
import com.jalnetia.app.model.circle.GroupReceiver;
import com.jalnetia.app.model.circle.MsgContent;
import com.jalnetia.app.model.circle.NOgroupinfo;
import com.jalnetia.app.model.enetbus.CurrentEvent;
import com.jalnetia.app.model.enetbus.CurrentMsgEvent;
import com.jalnetia.app.model.enetbus.GroupInfo;
import com.jalnetia.app.model.enetbus.NewNotifycationEvent;
import com.jalnetia.app.model.login.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收消息
 */
public class NewMessageBroadcastReceiver extends BroadcastReceiver {

    /**
     * Handles a chat broadcast. Group messages go further only if AppUtils.isJson accepts the body,
     * and are parsed into GroupReceiver. Other messages are split on "_", and the first field
     * picks a notice ("1") or a single chat ("2").
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        // Stops this ordered broadcast here, so receivers registered at lower priority do not also
        // get it.
        abortBroadcast();
        TextMessageBody message;
        String messageid = intent.getStringExtra("msgid");
        final String from = intent.getStringExtra("from");
        // The message is looked up by the "msgid" extra rather than carried in the intent.
        EMMessage msg = EMChatManager.getInstance().getMessage(messageid);
        try {
            // A null message or a non-text body makes this line throw, and the receiver returns
            // having done nothing.
            message = (TextMessageBody) msg.getBody();
        } catch (Exception e) {
            return;
        }
        if (LogUtils.isEnabled()) LogUtils.log(message.getMessage());
        final String messageStr = message.getMessage();
        if (AppUtils.isJson(messageStr) || EMMessage.ChatType.GroupChat != msg.getChatType()) {
            //如果是群消息推送
            if (EMMessage.ChatType.GroupChat == msg.getChatType()) {
                // Set only once the cached map has a name for this group; while it stays false the
                // message goes to the server-refresh path instead.
                boolean flag = false;
                GroupReceiver groupReceiver = AppUtils.fromJson(messageStr, GroupReceiver.class);
                final String to = msg.getTo();
                // GroupInfo holds the group-id-to-name map that sendGroupMessageNotification
                // saves; a null result sends the message straight to the refresh path.
                GroupInfo groupInfo = ObjectFileStore.loadObject(GroupInfo.class);
                if (groupInfo != null) {
                    if (groupInfo.getMaps().get(to) != null) {
                        // When the user is already in this group's chat, only the event is posted,
                        // with no notification or vibration.
                        if (MbbAplication.getInstance().getCurrentChatTarget()!=null&&MbbAplication.getInstance().getCurrentChatTarget().equals(to)) {
                            EventBus.getDefault().post(new CurrentMsgEvent(groupReceiver, msg.getFrom(), to, "" + groupInfo.getMaps().get(to)));
                            if (LogUtils.isEnabled()) LogUtils.log("处理当前页面群聊聊天");
                        } else {
                            // A per-group record stored under the group id; its isShow flag goes
                            // to showNotification, and with no record the flag stays false.
                            NOgroupinfo nOgroupinfo = (NOgroupinfo) ObjectFileStore.readObjectFile(to, NOgroupinfo.class);
                            boolean isShow=false;
                            if(nOgroupinfo!=null){
                               isShow= nOgroupinfo.isShow();
                            }

                            // For a group named "A" with 3 unread messages the title is
                            // "A有3条新的群组消息", and the body is "[图片]", the text, or "语音". Any other
                            // type shows no notification but still vibrates and posts the event.
                            if (groupReceiver.getType().equals("IMG")) {
                                AppUtils.showNotification(groupInfo.getMaps().get(to) + "有" + EMChatManager.getInstance().getConversation(to).getUnreadMsgCount() + "条新的群组消息", "[图片]", createMainIntent(context), isShow,274);
                            } else if (groupReceiver.getType().equals("TEXT")) {
                                AppUtils.showNotification(groupInfo.getMaps().get(to) + "有" + EMChatManager.getInstance().getConversation(to).getUnreadMsgCount() + "条新的群组消息", groupReceiver.getContent(), createMainIntent(context), isShow,274);
                            } else if (groupReceiver.getType().equals("VOICE")) {
                                AppUtils.showNotification(groupInfo.getMaps().get(to) + "有" + EMChatManager.getInstance().getConversation(to).getUnreadMsgCount() + "条新的群组消息", "语音", createMainIntent(context), isShow,274);
                            }
                            AlertTimer.getInstance().vibrate(3000, true);
                            EventBus.getDefault().post(new CurrentMsgEvent(groupReceiver, msg.getFrom(), to, "" + groupInfo.getMaps().get(to)));
                        }
                        flag = true;
                    }
                    // The group id is missing from the cached map, so the group list is fetched
                    // again before notifying.
                    if (!flag) {
                        sendGroupMessageNotification(context,to,groupReceiver,msg.getFrom());
                    }
                } else {
                    sendGroupMessageNotification(context,to,groupReceiver,msg.getFrom());
                }
            } else {
                // A body such as "2_123" splits into ["2", "123"]; for single chats the second
                // field is the message id passed to handleSingleChatMessage.
                final String[] msgArray = messageStr.split("_");
                // 1: 通知 2: 聊天
                if (msgArray[0].equals("1")) {
                    // Existing notifications are cleared before the notice is shown under id 273
                    // with the show flag forced to true.
                    AppUtils.clearNotifications(context);
                    if (LogUtils.isEnabled()) LogUtils.log("收到新通知：-----------------通知");
                    AppUtils.showNotification("通知消息", "您有新的通知消息",  createMainIntent(context), true,273);
                    EventBus.getDefault().post(new NewNotifycationEvent());
                    AlertTimer.getInstance().vibrate(2000, true);
                } else if (msgArray[0].equals("2")) {
                    if (LogUtils.isEnabled()) LogUtils.log("收到新信息：-----------------聊天");
                    // A locally cached contact avoids a network request for the sender's name and
                    // photo.
                    final ChatGroupUser userBean = ChatMemberDatabase.getInstance().getUser(from);
                    if (userBean != null) {
                        handleSingleChatMessage(from, userBean.getUserNickname(), msgArray[1], userBean.getPhoto(), context);
                    } else {
                        // The lookup is asynchronous, so the message is handled later in the
                        // callback. If the request fails, the message is never shown.
                        PlatformApi.getUserInfo(from, new JsonResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, BaseResponse baseResponse) {
                                // The generic response is cast to the expected user-info shape
                                // before handling.
                                this.onUserInfoLoaded(statusCode, (SuperRequest<ChatUserBean>) baseResponse);
                            }

                            public void onUserInfoLoaded(final int statusCode, SuperRequest<ChatUserBean> userBeanSuperRequest) {
                                // The notification is shown first, and then the profile is saved
                                // under the returned cellphone for later lookups.
                                if(userBeanSuperRequest.isOks()){
                                    handleSingleChatMessage(from, userBeanSuperRequest.getData().getNickname(), msgArray[1],userBeanSuperRequest.getData().getPhoto(), context);
                                    ChatMemberDatabase.getInstance().saveUser(userBeanSuperRequest.getData().getCellphone(),userBeanSuperRequest.getData().getPhoto(),userBeanSuperRequest.getData().getNickname());
                                }
                            }

                        });
                    }
                }
            }

        }
    }

    /**
     * Runs asynchronously: the chat SDK returns all of the user's groups, and their names replace
     * the whole cached map before the same notify-or-post logic as onReceive runs. If the group is
     * still absent after the refresh, or the request fails, the message gets no notification.
     */
    private void sendGroupMessageNotification(final Context context,final String groupId, final GroupReceiver groupReceiver, final String  from) {
        // 请求服务器获取所有群组
        EMGroupManager.getInstance().asyncGetGroupsFromServer(new EMValueCallBack() {

            @Override
            public void onSuccess(Object object) {
                this.onGroupsLoaded((List<EMGroup>) object);
            }

            public void onGroupsLoaded(final List<EMGroup> groups) {
                Map<String, String> maps = new HashMap<>();
                // If a group id repeats, the last name seen wins.
                for (EMGroup emGroup : groups) {
                    maps.put(emGroup.getGroupId(), emGroup.getGroupName());
                }
                GroupInfo freshGroupInfo = new GroupInfo();
                freshGroupInfo.setMaps(maps);
                ObjectFileStore.saveObject(freshGroupInfo);
                // When this group's chat is open, the event is posted even when the refreshed map
                // has no name for the group.
                if (MbbAplication.getInstance().getCurrentChatTarget()!=null&&MbbAplication.getInstance().getCurrentChatTarget().equals(groupId)) {
                    EventBus.getDefault().post(new CurrentMsgEvent(groupReceiver, from, groupId,maps.get(groupId)));
                    if (LogUtils.isEnabled()) LogUtils.log("处理当前页面群聊聊天");
                } else {
                    if (maps.get(groupId) != null){
                        NOgroupinfo nOgroupinfo = (NOgroupinfo) ObjectFileStore.readObjectFile(groupId, NOgroupinfo.class);
                        boolean isShow=false;
                        if(nOgroupinfo!=null){
                            isShow= nOgroupinfo.isShow();
                        }
                        // On this path the phone vibrates before the notification is built, and it
                        // vibrates even for message types that show nothing.
                        AlertTimer.getInstance().vibrate(3000, true);
                        if (groupReceiver.getType().equals("IMG")) {
                            AppUtils.showNotification(maps.get(groupId) + "有" + EMChatManager.getInstance().getConversation(groupId).getUnreadMsgCount() + "条新的群组消息", "[图片]", createMainIntent(context), isShow,274);
                        } else if (groupReceiver.getType().equals("TEXT")) {
                            AppUtils.showNotification(maps.get(groupId) + "有" + EMChatManager.getInstance().getConversation(groupId).getUnreadMsgCount() + "条新的群组消息", groupReceiver.getContent(), createMainIntent(context), isShow,274);
                        } else if (groupReceiver.getType().equals("VOICE")) {
                            AppUtils.showNotification(maps.get(groupId) + "有" + EMChatManager.getInstance().getConversation(groupId).getUnreadMsgCount() + "条新的群组消息", "语音", createMainIntent(context), isShow,274);
                        }

                        EventBus.getDefault().post(new CurrentMsgEvent(groupReceiver, from, groupId,maps.get(groupId)));
                    }
                }
            }

            // Failures are ignored, so the message produces neither an event nor a notification.
            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }


    /**
     * A fresh intent without extras opens MainActivity when a notification is tapped.
     */
    private Intent createMainIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        return intent;
    }


    /**
     * Fetches the full message by the id taken from the broadcast, posts a CurrentEvent with a
     * short preview, and shows a notification unless the current chat target equals the nickname.
     * The sender id is used only for the unread count and the event.
     */
    private void handleSingleChatMessage(final String from,final String nickName,String id,final String headImg,final Context context) {
        PlatformApi.getChatMessage(id,new JsonResponseHandler(){
            @Override
            public void onSuccess(int statusCode, BaseResponse baseResponse) {
                this.onChatMessageLoaded(statusCode,(SuperRequest<ChatBean>)baseResponse);
            }

            public void onChatMessageLoaded(final int statusCode, SuperRequest<ChatBean> baseResponse){
                // A null or failed response ends the handling quietly.
                if (baseResponse!=null&&baseResponse.isOk()){
                    AppUtils.clearNotifications(context);
                    // Preview text by type: IMG gives "[图片]", TEXT the content itself, VOICE
                    // "[语音]", and RICH_TEXT "[链接]" plus a title. Other types post no event.
                    if(baseResponse.getData().getMsgType().equals("IMG")){
                        EventBus.getDefault().post(new CurrentEvent("[图片]",from,nickName,false,headImg,baseResponse.getData()));
                    }else if(baseResponse.getData().getMsgType().equals("TEXT")){
                        EventBus.getDefault().post(new CurrentEvent(baseResponse.getData().getMsgContent(),from,nickName,false,headImg,baseResponse.getData()));
                    }else if(baseResponse.getData().getMsgType().equals("VOICE")){
                        EventBus.getDefault().post(new CurrentEvent("[语音]",from,nickName,false,headImg,baseResponse.getData()));
                    }else if(baseResponse.getData().getMsgType().equals("RICH_TEXT")){
                        // RICH_TEXT content is JSON; a title of "Sale" gives the preview
                        // "[链接]Sale".
                        MsgContent msgContent = AppUtils.fromJson(baseResponse.getData().getMsgContent(), MsgContent.class);
                        EventBus.getDefault().post(new CurrentEvent("[链接]"+msgContent.getTitle(),from,nickName,false,headImg,baseResponse.getData()));
                    }
                    // The check uses the nickname, not the sender id, to decide whether this chat
                    // is already open.
                    if (MbbAplication.getInstance().getCurrentChatTarget()==null||!MbbAplication.getInstance().getCurrentChatTarget().equals(nickName)) {
                        if(baseResponse.getData().getMsgType().equals("IMG")){
                            // Sender "Ann" with 2 unread messages gets the title "Ann给您发了2条消息";
                            // all single-chat notifications share id 272.
                            AppUtils.showNotification(nickName + "给您发了" + EMChatManager.getInstance().getConversation(from).getUnreadMsgCount() + "条消息", "[图片]", createMainIntent(context), true, 272);
                        }else if(baseResponse.getData().getMsgType().equals("TEXT")){
                            AppUtils.showNotification(nickName + "给您发了" + EMChatManager.getInstance().getConversation(from).getUnreadMsgCount() + "条消息", baseResponse.getData().getMsgContent(), createMainIntent(context), true, 272);
                        }else if(baseResponse.getData().getMsgType().equals("VOICE")){
                            AppUtils.showNotification(nickName + "给您发了" + EMChatManager.getInstance().getConversation(from).getUnreadMsgCount() + "条消息", "[语音]", createMainIntent(context), true, 272);
                        }else if(baseResponse.getData().getMsgType().equals("RICH_TEXT")){
                            MsgContent msgContent = AppUtils.fromJson(baseResponse.getData().getMsgContent(), MsgContent.class);
                            AppUtils.showNotification(nickName+"给您发了"+ EMChatManager.getInstance().getConversation(from).getUnreadMsgCount()+"条消息","[链接]"+msgContent.getTitle(),createMainIntent(context),true,272);
                        }
                        // Runs for any message type once the open-chat check passes, even when no
                        // notification was shown.
                        AlertTimer.getInstance().vibrate(1000, true);
                    }

                }

            }

        });
    }

}
