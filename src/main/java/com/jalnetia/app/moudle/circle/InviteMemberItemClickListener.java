/*
 * Toggles friends in InviteGroupMemActivity's selection on each list click. It flips the row
 * checkbox and stores its state in the adapter's checked map. While at least one friend is picked,
 * it shows a 完成(n) button bound to TitleClickListener.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;
import android.widget.AdapterView;

import com.jalnetia.app.model.circle.CircleFriendBean;

class InviteMemberItemClickListener implements AdapterView.OnItemClickListener {
    final InviteGroupMemActivity activity;

    InviteMemberItemClickListener(InviteGroupMemActivity inviteGroupMemActivity) {
        this.activity = inviteGroupMemActivity;
    }

    //添加或者减少成员
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CircleFriendBean friend = (CircleFriendBean) parent.getItemAtPosition(position);

        // Unlike group creation, no avatar strip is kept here; only the list state and the count
        // change.
        if (activity.selectedFriends.contains(friend)) {
            activity.selectedFriends.remove(friend);
        } else {
            activity.selectedFriends.add(friend);
        }
        CircleFriendAdapter.FriendViewHolder holder = (CircleFriendAdapter.FriendViewHolder) view.getTag();
        holder.checkBox.toggle();
        activity.memberAdapter.getCheckedMap().put(friend.getUserId(), holder.checkBox.isChecked());
        // With no one selected the right button loses its text and listener, so tapping it does
        // nothing.
        if (activity.selectedFriends.size() == 0) {
            activity.titleLayout.clearRightText();
            activity.titleLayout.setOnRightImageViewClickListener(null);
        } else {
            // For example, two picked friends show 完成(2).
            activity.titleLayout.setRightText("完成(" + activity.selectedFriends.size() + ")");
            activity.titleLayout.setOnRightImageViewClickListener(new TitleClickListener(InviteMemberItemClickListener.this));
        }

    }
}
