package com.jalnetia.app.moudle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.ChatManager;
import app.util.LogUtils;
import app.util.ObjectFileStore;
import app.util.ResultDispatcher;

import com.easemob.chat.EMChatManager;
import com.jalnetia.app.R;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.model.circle.MsgBean;
import com.jalnetia.app.model.enetbus.CurrentEvent;
import com.jalnetia.app.model.enetbus.CurrentMsgEvent;
import com.jalnetia.app.model.enetbus.EditGroupEventbus;
import com.jalnetia.app.model.enetbus.RefreshGruopListEvent;
import com.jalnetia.app.model.enetbus.UpdateGroupEvent;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.TipsView;

import java.util.ArrayList;
import java.util.List;

/**
 message列表
 */
public class CircleMessageFragment extends BaseFragment {
    private QTitleLayout titleLayout;
    private QListView listView;
    MsgAdapter msgAdapter;
    /**
     * Newest conversation first. The list is written to the file named by the account after each
     * change.
     */
    List<MsgBean> messages = new ArrayList<>();
    List<ChatGroup> groups;
    TipsView tipsView;

    /**
     * One-to-one chat: the row is keyed by the sender's phone number, and an existing row for that
     * sender is replaced.
     */
    public void onEvent(CurrentEvent event) {
        msgAdapter.show();
        MsgBean bean = new MsgBean();
        bean.setMsg(event.getContent());
        bean.setFromid(event.getCellPhone());
        bean.setPhoto(event.getPhoto());
        bean.setName(event.getUsername());
        bean.setFromName("");
        bean.setCreattime(event.getChatBean().getCreateTime());
        bean.setGroup(false);
        int index = 0;
        // The loop has no break, so index ends on the last row that matches.
        boolean isContain = false;//确定消息列表中是否含有已发消息的人
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getFromid().equals(event.getCellPhone())) {
                isContain = true;
                index = i;
            }
        }
        if (isContain) {//更新消息
            messages.add(0, bean);
            // Inserting at 0 shifts the old row down by one. A match at 3 is therefore removed
            // from 4.
            messages.remove(index + 1);
            msgAdapter.notifyDataSetChanged();
        } else {//新建
            messages.add(0, bean);
            msgAdapter.notifyDataSetChanged();
        }
        updateUnreadCount();
        // Private and group rows share this file. The group cache uses the same account with a
        // "group_" prefix.
        ObjectFileStore.writeObjectFile(AppUtils.getAccount2(), messages);
        if (!AppUtils.isNotEmpty(messages)) {
            tipsView.show();
        } else {
            tipsView.hide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sums unread counts over every row. A conversation whose lookup throws adds nothing and
     * triggers a re-login, and the loop carries on.
     */
    final void updateUnreadCount() {
        int unread = 0;
        if (AppUtils.isNotEmpty(messages)) {
            for (MsgBean b : messages) {
                try {
                    unread = unread + EMChatManager.getInstance().getConversation(b.getFromid()).getUnreadMsgCount();
                } catch (Exception e) {
                    ChatManager.getInstance().loginCurrentUser();
                }
            }
        }
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug(unread + "");
        }
        // Result 1 receives true exactly when the sum is above zero.
        if (unread == 0)
            ResultDispatcher.getInstance().notifyResult(1, false);
        else
            ResultDispatcher.getInstance().notifyResult(1, true);
    }

    @Override
    public void initListeners() {
        titleLayout.setOnRightImageViewClickListener(new GoToGroupListListener(this));
        titleLayout.setOnLeftImageViewClickListener(new TitleBackClickListener(this));
        msgAdapter.setItemClickCallback(new MessageItemListener(this));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circle_layout, null);
    }

    @Override
    public void initViews(View view) {
        // groups stays null when nothing was stored. fillGroupMessage checks for that.
        groups = (List<ChatGroup>) ObjectFileStore.readObjectFile("group_" + AppUtils.getAccount2(), new ChatGroupListTypeToken(this).getType());
        titleLayout = (QTitleLayout) findView(R.id.titleView);
        listView = (QListView) findView(R.id.delete_lv);
        tipsView = (TipsView) findView(R.id.tipsView);
        msgAdapter = new MsgAdapter(activity, messages, R.layout.item_msg_layout);
        listView.setAdapter(msgAdapter);
    }

    @Override
    public void initData() {
        List<MsgBean> beanList = (List<MsgBean>) ObjectFileStore.readObjectFile(AppUtils.getAccount2(), new MsgBeanListTypeToken(this).getType());
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug(beanList != null ? beanList.toString() : "");
        }
        if (AppUtils.isNotEmpty(beanList)) {
            tipsView.hide();
            messages.addAll(beanList);
            msgAdapter.notifyDataSetChanged();
        } else {
            tipsView.show();
        }
    }

    public void onEvent(CurrentMsgEvent event) {
        // Posted to the UI thread because the handling changes messages and the adapter.
        activity.runOnUiThread(new CurrentMsgRunnable(this, event));
    }

    public void onEvent(EditGroupEventbus eventbus) {
        for (MsgBean bean : messages) {
            if (bean.getFromid().equals(eventbus.getFromid())) {
                bean.setName(eventbus.getName());
                break;
            }
        }
        for (ChatGroup group : groups) {
            if (group.getImGroupId().equals(eventbus.getFromid())) {
                group.setName(eventbus.getName());
                break;
            }
        }
        ObjectFileStore.writeObjectFile(AppUtils.getAccount2(), messages);
        if (!AppUtils.isNotEmpty(messages)) {
            tipsView.show();
        } else {
            tipsView.hide();
        }
    }

    void postMessage(MsgBean bean) {
        // Group info is fetched again, and the callback receives the row being built.
        PlatformApi.getChatGroups(new GroupInfoLoadCallback(this, bean));//再次请求群聊信息
    }

    void fillGroupMessage(String name, CurrentMsgEvent event, MsgBean bean) {
        // Content types other than these four leave the bean's message text unchanged.
        if (event.getContent().getType().equals("TEXT"))
            bean.setMsg(event.getContent().getContent());
        else if (event.getContent().getType().equals("IMG"))
            bean.setMsg("[图片]");
        else if (event.getContent().getType().equals("VOICE"))
            bean.setMsg("[语音]");
        else if (event.getContent().getType().equals("RICH_TEXT"))
            bean.setMsg("[链接]");
        bean.setFromName(name);
        // Local receive time, so rows are ordered by arrival.
        bean.setCreattime(System.currentTimeMillis());//这里采用本地时间
        // If groups is loaded but no group id matches, the photo is left unchanged. Only a null
        // groups sets it to empty.
        if (groups != null) {
            for (ChatGroup group : groups) {
                if (group.getImGroupId().equals(event.getGroupid())) {
                    bean.setPhoto(group.getPhoto());
                    break;
                }
            }
        } else {
            bean.setPhoto("");
        }
        bean.setName(event.getGroupName());
        bean.setFromid(event.getGroupid());
        bean.setGroup(true);
        insertGroupMessage(bean, event);
    }

    public void onEvent(UpdateGroupEvent event) {
        // Reloads the group cache from disk so later group rows pick up the new photos.
        groups = (List<ChatGroup>) ObjectFileStore.readObjectFile("group_" + AppUtils.getAccount2(), new ChatGroupListToken(this).getType());
        if (!AppUtils.isNotEmpty(messages)) {
            tipsView.show();
        } else {
            tipsView.hide();
        }
    }

    public void onEvent(RefreshGruopListEvent event) {
        MsgBean delBean = null;
        for (MsgBean bean : messages) {
            if (bean.getFromid().equals(event.getImgroupId())) {
                delBean = bean;
                break;
            }
        }
        if (delBean != null) {
            messages.remove(delBean);
            msgAdapter.notifyDataSetChanged();
        }
        ObjectFileStore.writeObjectFile(AppUtils.getAccount2(), messages);
        if (!AppUtils.isNotEmpty(messages)) {
            tipsView.show();
        } else {
            tipsView.hide();
        }
    }

    /**
     * Unlike the private-chat path, this stops at the first matching row.
     */
    private void insertGroupMessage(MsgBean bean, CurrentMsgEvent event) {
        boolean isExists = false;
        int index = 0;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getFromid().equals(event.getGroupid())) {
                isExists = true;
                index = i;
                break;
            }
        }
        if (isExists) {
            messages.add(0, bean);
            // The insertion at 0 shifted the old row down by one, hence index + 1.
            messages.remove(index + 1);
        } else {
            messages.add(0, bean);
        }
        msgAdapter.notifyDataSetChanged();
        updateUnreadCount();
        ObjectFileStore.writeObjectFile(AppUtils.getAccount2(), messages);
    }
}
