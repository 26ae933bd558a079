/*
 * Adapts a list of CircleFriendBean entries to simple one-line rows, each showing a person's agent
 * nickname and cellphone separated by two spaces.
 */
package com.jalnetia.app.moudle.circle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnetia.app.model.circle.CircleFriendBean;

import java.util.List;

/**
 * The people of one circle list (type "0" master, "1" pupils, "2" agents, "3" suppliers): name and cellphone.
 */
public class CircleAdapter extends BaseAdapter {
    private final List<CircleFriendBean> friends;
    private final Activity context;
    final String type;

    public CircleAdapter(List<CircleFriendBean> friends, Activity context, String type) {
        this.friends = friends;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        return friends.size();
    }

    @Override
    public CircleFriendBean getItem(int position) {
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled TextView; otherwise inflates the platform's one-line item layout.
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : (TextView) context.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        CircleFriendBean friend = getItem(position);
        // A null nickname or cellphone shows as the text null, as Java string concatenation prints
        // it.
        row.setText(friend.getAgentNickName() + "  " + friend.getCellphone());
        return row;
    }
}
