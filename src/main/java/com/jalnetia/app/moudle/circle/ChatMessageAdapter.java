/*
 * Adapts a list of ChatBean messages to single TextView rows, one per message in list order. Own
 * messages are aligned to the end and others to the start. Picture and voice messages show a fixed
 * label, and text content is passed through EmojiMap.parse together with the row.
 */
package com.jalnetia.app.moudle.circle;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.circle.ChatBean;

import app.util.EmojiMap;

import java.util.List;

/**
 * The messages of the older one-to-one chat, oldest first: mine on the right, the friend's on the left; a picture
 * or a voice message shows as its label.
 */
public class ChatMessageAdapter extends BaseAdapter {
    private final Activity context;
    private final CircleFriendBean friend;
    private final List<ChatBean> messages;

    public ChatMessageAdapter(Activity context, CircleFriendBean friend, List<ChatBean> messages) {
        this.context = context;
        this.friend = friend;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public ChatBean getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; otherwise the platform's one-line
        // item layout is inflated.
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : (TextView) context.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        ChatBean message = getItem(position);
        row.setGravity(message.isOwnMsg() ? Gravity.END : Gravity.START);
        // The constant comes first in equals, so a null type falls through to the text branch.
        if ("IMG".equals(message.getMsgType())) {
            row.setText("[图片]");
        } else if ("VOICE".equals(message.getMsgType())) {
            row.setText("[语音]");
        } else {
            // A null content becomes an empty string before parsing.
            row.setText(EmojiMap.parse(context, row, message.getMsgContent() == null ? "" : message.getMsgContent()));
        }
        return row;
    }
}
