/*
 * Handles taps inside a group member row, treating the second argument as the id of the tapped
 * view. Tapping the row itself opens a private chat with that member. The delete icon opens a
 * confirmation dialog whose buttons are DeleteMemberConfirmListener and
 * DeleteMemberCancelListener. Taps on any other id do nothing.
 */
package com.jalnetia.app.moudle.circle;

import app.util.IntentHelper;
import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.moudle.chat.NewChatActivity;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import com.obratra.baselib.view.dialog.IosDialog;

class GroupMemberItemClickListener extends ItemClickCallback<ChatGroupUser> {

    final GroupMemberActivity activity;

    GroupMemberItemClickListener(GroupMemberActivity groupMemberActivity) {
        activity = groupMemberActivity;
    }

    @Override
    public void onItemClick(ChatGroupUser m, int viewId, int position) {

        switch (viewId)
        {
            case R.id.parentId:


                // The member's id is trimmed before the comparison, so an id with surrounding
                // spaces still matches the current user and tapping yourself does nothing.
                if((MbbAplication.getApp().getCurrentUser().getUserId()+"").equals(m.getUserId().trim()))
                {
                    return;
                }

                CircleFriendBean usreBean=new CircleFriendBean();
                usreBean.setCellphone(m.getImUserId());
                usreBean.setUserId(m.getUserId()+"");
                usreBean.setPhoto(m.getPhoto());
                usreBean.setAgentNickName(m.getUserNickname());
                // Uses the same bean layout as GroupMemberChatClickListener: the IM id in the
                // cellphone field and request code -1.
                IntentHelper.startActivityForResult(activity.context, usreBean, -1, NewChatActivity.class);


                break;
            case R.id.ic_delete:

                IosDialog dialog = new IosDialog(activity.context);
                dialog.setTitle("提示");
                dialog.setMessage("是否删除当前用户？");

                // Both listeners receive this dialog and dismiss it themselves.
                dialog.setButtons("删除", new DeleteMemberConfirmListener(this, m,dialog), "取消", new DeleteMemberCancelListener(this, dialog));

                dialog.show();
                break;
        }
    }
}
