/*
 * Refreshes GroupListActivity from a group list response. On a good response it empties both
 * groupList and specialGroups and then hands the groups to onGroupsLoaded. It also writes them to
 * a file keyed by the account and posts UpdateGroupEvent on EventBus. A null or non-ok response
 * leaves everything as it was.
 */
package com.jalnetia.app.moudle.circle;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.ObjectFileStore;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.model.enetbus.UpdateGroupEvent;

import java.util.List;

class GroupListLoadCallback extends JsonResponseHandler<SuperRequest<List<ChatGroup>>> {

    final GroupListActivity activity;

    @Override
    public void onSuccess(int statusCode, SuperRequest<List<ChatGroup>> body) {
        if (body != null)
            if (body.isOks())
            {
                // Clearing both lists first means each load starts from empty lists, whatever the
                // previous load held.
                activity.groupList.clear();
                activity.specialGroups.clear();
                activity.onGroupsLoaded(body.getData());
                ObjectFileStore.writeObjectFile("group_" + AppUtils.getAccount2(), body.getData());
                de.greenrobot.event.EventBus.getDefault().post(new UpdateGroupEvent());
            }
    }

    GroupListLoadCallback(GroupListActivity activity)
    {
        this.activity = activity;
    }
}
