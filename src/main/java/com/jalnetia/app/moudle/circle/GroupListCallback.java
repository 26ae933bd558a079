/*
 * Receives the user's chat group list; a successful reply is handed to the activity for display
 * and then cached to a file.
 */
package com.jalnetia.app.moudle.circle;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.ChatGroup;
import app.util.AppUtils;
import app.util.ObjectFileStore;

import java.util.List;

class GroupListCallback extends JsonResponseHandler<SuperRequest<List<ChatGroup>>> {
    final GroupListActivity activity;

    GroupListCallback(GroupListActivity groupListActivity) {
        this.activity = groupListActivity;
    }
    @Override
    public void onSuccess(int i, SuperRequest<List<ChatGroup>> superRequest) {

        if (superRequest != null && superRequest.isOk()) {
            this.activity.onGroupsLoaded(superRequest.getData());
            // The cache key joins "group_" with the current account, so each account keeps its own
            // saved list.
            ObjectFileStore.writeObjectFile("group_" + AppUtils.getAccount2(), superRequest.getData());
        }
    }
}
