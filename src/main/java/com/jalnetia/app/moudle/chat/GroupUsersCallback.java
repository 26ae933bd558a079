/*
 * Handles the group-member list request. An OK response stores the members through
 * ChatMemberDatabase in the background, keyed by the current group's id, or by null if there is no
 * group. A response with code "9020" instead posts a RefreshGruopListEvent on EventBus for the
 * group's IM id. Any other response is ignored.
 */
package com.jalnetia.app.moudle.chat;

import app.http.JsonResponseHandler;
import app.util.ChatMemberDatabase;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.enetbus.RefreshGruopListEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GroupUsersCallback extends JsonResponseHandler<SuperRequest<List<ChatGroupUser>>> {

    final NewGroupChatActivity activity;

    GroupUsersCallback(NewGroupChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<List<ChatGroupUser>> body) {
        if (body != null && body.isOk()) {
            ChatMemberDatabase memberDb = ChatMemberDatabase.getInstance();
            List<ChatGroupUser> members = body.getData();
            ChatGroup group = activity.getGroupData();
            // A null group passes a null id instead of throwing.
            memberDb.saveMembersInBackground(members, group != null ? group.getId() : null);
        } else if (body != null && Intrinsics.areEqual(body.getCode(), "9020")) {
            de.greenrobot.event.EventBus.getDefault().post(new RefreshGruopListEvent(activity.getGroupData().getImGroupId()));
        }
    }
}
