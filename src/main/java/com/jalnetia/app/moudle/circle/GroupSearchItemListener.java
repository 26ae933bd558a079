/*
 * Handles taps on group search result rows, switching on the id of the view that was tapped.
 * Tapping the row opens a one-to-one chat built from the member's IM id, user id, photo and
 * nickname. Tapping the delete icon opens a confirm dialog whose buttons are the two delete-user
 * listeners.
 */
package com.jalnetia.app.moudle.circle;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.moudle.chat.NewChatActivity;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import com.obratra.baselib.view.dialog.IosDialog;

import app.util.IntentHelper;

class GroupSearchItemListener extends ItemClickCallback<ChatGroupUser> {
    @Override
    public void onItemClick(final ChatGroupUser item, final int itemViewType, int position) {
        switch (itemViewType) {
            case R.id.parentId:
                // no chat with oneself
                if (!(MbbAplication.getApp().getCurrentUser().getUserId() + "").equals(item.getUserId().trim())) {
                    CircleFriendBean bean = new CircleFriendBean();
                    bean.setCellphone(item.getImUserId());
                    bean.setUserId(item.getUserId() + "");
                    bean.setPhoto(item.getPhoto());
                    bean.setAgentNickName(item.getUserNickname());
                    IntentHelper.startActivityWithObjectAndPosition(activity.context, bean, -1, NewChatActivity.class);
                }
                break;
            case R.id.ic_delete:
                IosDialog dialog = new IosDialog(activity.context);
                dialog.setTitle("提示");
                dialog.setContent("是否删除当前用户？");
                // Both listeners get the same dialog so that either one can dismiss it.
                dialog.setButtons("删除", new DeleteUserConfirmListener(this, item, dialog),
                    "取消", new DeleteUserCancelListener(this, dialog));
                dialog.show();
                break;
            default:
                break;
        }
    }

    GroupSearchItemListener(GroupSearchActivity activity) {
        this.activity = activity;;
    }

    final GroupSearchActivity activity;
}
