/*
 * Handles the server reply to removing a member from the group search screen. On an ok reply it
 * shows a toast and posts a member-refresh event. It then drops the member from both the result
 * list and the full member list and refreshes the results. Finally it deletes the member from the
 * local database and posts a group-info refresh event.
 */
package com.jalnetia.app.moudle.circle;

import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.enetbus.RefreshGroupInfoEvent;
import com.jalnetia.app.model.enetbus.RefreshGroupMember;
import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.ChatMemberDatabase;

class GroupSearchRemoveCallback extends JsonResponseHandler<BaseResponse> {
    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        if (response != null && response.isOk()) {
            AppUtils.showToast(this.activity.context, "删除成员成功");
            de.greenrobot.event.EventBus.getDefault().post(new RefreshGroupMember(user));
            activity.searchResults.remove(user);
            // Removing the member from initialMembers as well keeps it out of later searches,
            // which are rebuilt from that list.
            activity.initialMembers.remove(user);
            activity.resultAdapter.notifyDataSetChanged();
            ChatMemberDatabase.getInstance().deleteMemberInBackground(user.getImUserId(), user.getChatGroupId());
            de.greenrobot.event.EventBus.getDefault().post(new RefreshGroupInfoEvent());
        }
    }

    GroupSearchRemoveCallback(GroupSearchActivity activity, ChatGroupUser user) {
        this.activity = activity;
        this.user = user;
    }

    final GroupSearchActivity activity;
    final ChatGroupUser user;
}
