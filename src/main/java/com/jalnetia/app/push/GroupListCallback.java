/*
 * Receives the group list fetched from the chat server when a group message arrives for a group
 * that is not in the cached map. It rebuilds and saves the whole map of group ids to names. It
 * then acts like ChatMessageReceiver's cached path: it posts a CurrentMsgEvent when that group's
 * chat is open, or otherwise shows a notification and posts the event.
 */
package com.jalnetia.app.push;

import android.content.Context;

import com.easemob.EMValueCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.GroupReceiver;
import com.jalnetia.app.model.circle.NOgroupinfo;
import com.jalnetia.app.model.enetbus.CurrentMsgEvent;
import com.jalnetia.app.model.enetbus.GroupInfo;

import lib.common.core.util.AlertTimer;
import app.util.AppUtils;
import app.util.LogUtils;
import app.util.ObjectFileStore;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupListCallback implements EMValueCallBack<List<EMGroup>> {

    final ChatMessageReceiver outer;
    final String to;
    final GroupReceiver receiver;
    final String from;
    final Context context;

    GroupListCallback(ChatMessageReceiver outer, String to, GroupReceiver receiver, String from, Context context) {
        this.outer = outer;
        this.to = to;
        this.receiver = receiver;
        this.from = from;
        this.context = context;
    }

    @Override
    public void onSuccess(List<EMGroup> value) {
        // The saved map holds only the groups returned now, so entries for groups no longer listed
        // are dropped from the cache.
        Map<String, String> groupMaps = new HashMap<>();
        for (EMGroup emGroup : value) {
            groupMaps.put(emGroup.getGroupId(), emGroup.getGroupName());
        }
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setMaps(groupMaps);
        ObjectFileStore.saveObject(groupInfo);
        // When the chat is open the event is posted even if the group is missing from the list,
        // with a null name.
        if (MbbAplication.getAppContext().getCurrentChat() != null && MbbAplication.getAppContext().getCurrentChat().equals(to)) {//当前页面群聊聊天
            EventBus.getDefault().post(new CurrentMsgEvent(receiver, from, to, groupMaps.get(to)));
            if (LogUtils.isDebug()) {
                LogUtils.debug("处理当前页面群聊聊天");
            }
        } else {//推送群聊消息
            // A group still missing from the server list gets no notification and no event.
            if (groupMaps.get(to) != null) {
                NOgroupinfo noGroupInfo = (NOgroupinfo) ObjectFileStore.readObjectFile(to, NOgroupinfo.class);
                boolean isNoShow = noGroupInfo == null ? false : noGroupInfo.isShow();
                // The timer starts before the notification here, and it starts even for types that
                // match no branch below.
                AlertTimer.getInstance().start(3000, true);
                if (receiver.getType().equals("IMG")) {
                    AppUtils.showNotification(groupMaps.get(to) + "有" + EMChatManager.getInstance().getConversation(to).getUnreadMsgCount() + "条新的群组消息", "[图片]", outer.createMainIntent(context), isNoShow, 274);
                } else if (receiver.getType().equals("TEXT")) {
                    AppUtils.showNotification(groupMaps.get(to) + "有" + EMChatManager.getInstance().getConversation(to).getUnreadMsgCount() + "条新的群组消息", receiver.getContent(), outer.createMainIntent(context), isNoShow, 274);
                } else if (receiver.getType().equals("VOICE")) {
                    AppUtils.showNotification(groupMaps.get(to) + "有" + EMChatManager.getInstance().getConversation(to).getUnreadMsgCount() + "条新的群组消息", "语音", outer.createMainIntent(context), isNoShow, 274);
                }
                EventBus.getDefault().post(new CurrentMsgEvent(receiver, from, to, groupMaps.get(to)));
            }
        }
    }

    /**
     * On error nothing is shown, so the message gets no notification or event; the error is logged.
     */
    @Override
    public void onError(int i, String s) {
        LogUtils.debug("加载群组列表失败: " + i + " " + s);
    }
}
