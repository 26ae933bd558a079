/*
 * Closes the group member screen when the title bar's left button is tapped.
 */
package com.jalnetia.app.moudle.circle;

import com.obratra.baselib.view.QTitleLayout;

class GroupMemberBackListener implements QTitleLayout.OnLeftClickListener{

    final GroupMemberActivity activity;



    GroupMemberBackListener(GroupMemberActivity groupMemberActivity) {
        activity = groupMemberActivity;
    }
    @Override
    public void onClick() {
        activity.finish();
    }
}
