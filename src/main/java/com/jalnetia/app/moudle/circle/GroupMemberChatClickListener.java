/*
 * Starts a one-to-one chat with the group owner held by GroupMemberActivity. Nothing happens if
 * there is no owner or if the owner is the current user.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.moudle.chat.NewChatActivity;

class GroupMemberChatClickListener implements View.OnClickListener {

    final GroupMemberActivity activity;



    GroupMemberChatClickListener(GroupMemberActivity groupMemberActivity) {
        activity = groupMemberActivity;
    }

    @Override
    public void onClick(View v) {

        if (activity.owner != null) {
            // The current user id is turned into a string so it can be compared with the owner's
            // id as text.
            if((MbbAplication.getApp().getCurrentUser().getUserId()+"").equals(activity.owner.getUserId()))//是自己
            {
                return;
            }

            CircleFriendBean usreBean=new CircleFriendBean();
            // The owner's IM user id goes in the cellphone field, and NewChatActivity receives
            // this bean with request code -1.
            usreBean.setCellphone(activity.owner.getImUserId());
            usreBean.setUserId(activity.owner.getUserId()+"");
            usreBean.setPhoto(activity.owner.getPhoto());
            usreBean.setAgentNickName(activity.owner.getUserNickname());
            IntentHelper.startActivityForResult(activity.context, usreBean, -1, NewChatActivity.class);
        }
    }
}
