/*
 * Handles the server reply to removing a member on the member screen. On an ok reply it shows a
 * toast, removes the member from the displayed list and refreshes the adapter. It then deletes the
 * member from the local database and posts a group-info refresh event.
 */
package com.jalnetia.app.moudle.circle;

import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.enetbus.RefreshGroupInfoEvent;
import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.ChatMemberDatabase;

class RemoveMemberCallback extends JsonResponseHandler<BaseResponse> {
    final GroupMemberActivity activity;
    final ChatGroupUser user;

    RemoveMemberCallback(GroupMemberActivity activity, ChatGroupUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        // A null or not-ok reply changes nothing.
        if (response != null && response.isOk()) {
            AppUtils.showToast(this.activity.context, "删除成员成功");
            activity.displayMembers.remove(user);
            activity.memberAdapter.notifyDataSetChanged();
            ChatMemberDatabase.getInstance().deleteMemberInBackground(user.getImUserId(), user.getChatGroupId());
            de.greenrobot.event.EventBus.getDefault().post(new RefreshGroupInfoEvent());
        }
    }
}
