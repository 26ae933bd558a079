/*
 * Toggles a friend in the group-creation selection on each list click. It updates selected and the
 * avatar strip, flips the row checkbox and records its state in the adapter's checked map. It then
 * sets or clears the title bar's confirm button, which shows the selected count.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;
import android.widget.AdapterView;

import com.jalnetia.app.model.circle.CircleFriendBean;

class CreatGroupItemClickListener implements AdapterView.OnItemClickListener {
    final CreatGroupActivity activity;

    CreatGroupItemClickListener(CreatGroupActivity creatGroupActivity) {
        this.activity = creatGroupActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        CircleFriendBean friend = (CircleFriendBean) parent.getItemAtPosition(position);
        // contains relies on CircleFriendBean equality, so a second click on the same row removes
        // what the first click added.
        if (activity.selected.contains(friend)) {
            activity.selected.remove(friend);
            // The user id string is parsed as an int to find the avatar; a non-numeric id throws
            // NumberFormatException.
            activity.addContainer.removeView(activity.viewsByUserId.get(Integer.valueOf(friend.getUserId())));
        } else {
            activity.selected.add(friend);
            activity.addAvatar(Integer.valueOf(friend.getUserId()), friend.getPhoto());
        }
        CircleFriendAdapter.FriendViewHolder holder = (CircleFriendAdapter.FriendViewHolder) view.getTag();
        holder.checkBox.toggle();
        // Records the checkbox state after the toggle under the friend's user id.
        activity.adapter.getCheckedMap().put(friend.getUserId(), holder.checkBox.isChecked());
        if (activity.selected.size() == 0) {
            activity.titleLayout.clearRightText();
            activity.titleLayout.setOnRightImageViewClickListener(null);
        } else {
            // For example, three selected friends show 确定(3).
            activity.titleLayout.setRightText("确定(" + activity.selected.size() + ")");
            activity.titleLayout
                    .setOnRightImageViewClickListener(new ConfirmClickListener(CreatGroupItemClickListener.this));
        }
    }
}
