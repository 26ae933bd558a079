package com.jalnetia.app.moudle.circle;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.jalnetia.app.R;
import com.jalnetia.app.model.circle.MsgBean;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.CircleTextView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import app.util.AppUtils;
import app.util.ChatManager;
import app.util.EmojiSpanner;

import java.util.List;

/**
 * Conversation rows: unread badge, name, last message with emoji, time, group marker and avatar.
 */
public class MsgAdapter extends BaseAdapter2<MsgBean> {
    private Activity activity;

    private boolean visible = true;

    public MsgAdapter(Activity context, List<MsgBean> mList,
                      int layoutResouceId) {
        super(context, mList, layoutResouceId);
        this.activity = context;
    }

    public void hide() {
        visible = false;
        notifyDataSetChanged();
    }

    public void show() {
        if (!visible) {
            visible = true;
        }
    }

    @Override
    public void convert(int position, ViewHolder holder, MsgBean obj) {
        CircleTextView unreadNumText = (CircleTextView) holder.getView(R.id.unread_num);
        int num = 0;
        // If the chat lookup throws, the count stays 0 and a login of the current user is started,
        // so this bind hides the badge.
        try {
            num = EMChatManager.getInstance().getConversation(obj.getFromid()).getUnreadMsgCount();
        } catch (Exception e) {
            ChatManager.getInstance().loginCurrentUser();
        }
        if (num == 0) {
            ViewVisibilityUtils.hide(unreadNumText);
        } else {
            // The badge caps at 99, e.g. 150 unread shows 99.
            unreadNumText.setNotifiText(num > 99 ? 99 : num);
            ViewVisibilityUtils.show(unreadNumText);
        }
        holder.getTypedView(R.id.tv_membername, TextView.class).setText(obj.getName());
        TextView tv_msg = (TextView) holder.getView(R.id.tv_msg);
        // A blank message leaves tv_msg as it was.
        if (AppUtils.isNotBlank(obj.getMsg())) {
            // Puts the sender's name in front, as "name: text".
            if (AppUtils.isNotBlank(obj.getFromName())) {
                tv_msg.setText(EmojiSpanner.replaceEmojiWithImages(activity,
                        tv_msg, obj.getFromName() + ": " + obj.getMsg()));
            } else {
                tv_msg.setText(EmojiSpanner.replaceEmojiWithImages(activity,
                        tv_msg, obj.getMsg()));
            }
        }
        holder.getTypedView(R.id.tv_time, TextView.class).setText(AppUtils.formatTime(obj.getCreattime()));
        ImageView imageView = (ImageView) holder.getView(R.id.im_tag);
        // The group marker shows only for group conversations.
        if (obj.isGroup()) {
            ViewVisibilityUtils.show(imageView);
        } else {
            ViewVisibilityUtils.hide(imageView);
        }

        CircleImageView circleImageView = (CircleImageView) holder.getView(R.id.iv_member);
        AppUtils.loadImage(activity, obj.getPhoto(), circleImageView);
    }
}
