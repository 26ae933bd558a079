/*
 * Stores the chat-group list that MainActivity.loadChatGroups requests. When the response is
 * non-null and isOks() holds, the group list is written to a file named "group_" plus the current
 * account. On any other response it does nothing, so the previous file stays.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.ChatGroup;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.ObjectFileStore;

import java.util.List;

class ChatGroupListCallback extends JsonResponseHandler<SuperRequest<List<ChatGroup>>> {
    final MainActivity activity;

    ChatGroupListCallback(MainActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<List<ChatGroup>> response) {
        if (response != null && response.isOks()) {
            ObjectFileStore.writeObjectFile("group_" + AppUtils.getAccount2(), response.getData());
        }
    }
}
