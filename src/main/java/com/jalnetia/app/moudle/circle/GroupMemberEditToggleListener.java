/*
 * Toggles GroupMemberActivity between normal and delete mode from the title bar's right button.
 * selectMode, the button text and the adapter's delete mode always change together, so the text
 * names what the next tap does.
 */
package com.jalnetia.app.moudle.circle;

import com.obratra.baselib.view.QTitleLayout;

class GroupMemberEditToggleListener implements QTitleLayout.OnRightClickListener{

    final GroupMemberActivity activity;



    GroupMemberEditToggleListener(GroupMemberActivity groupMemberActivity) {
        activity = groupMemberActivity;
    }
    @Override
    public void onClick() {

        if (activity.selectMode)
        {
            activity.selectMode=false;
            activity.titleLayout.setRightText("删除");
            activity.memberAdapter.setDeleteMode(false);
        }else
        {
            activity.selectMode=true;
            activity.titleLayout.setRightText("完成");
            activity.memberAdapter.setDeleteMode(true);
        }

    }
}
