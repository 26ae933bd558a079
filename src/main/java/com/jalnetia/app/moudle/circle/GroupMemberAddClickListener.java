/*
 * Hides the header of GroupMemberActivity when the attached view is tapped, and does nothing else.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

class GroupMemberAddClickListener implements View.OnClickListener {

    final GroupMemberActivity activity;

    GroupMemberAddClickListener(GroupMemberActivity groupMemberActivity) {
        activity = groupMemberActivity;
    }

    @Override
    public void onClick(View v) {
            activity.hideHeader();
    }
}
