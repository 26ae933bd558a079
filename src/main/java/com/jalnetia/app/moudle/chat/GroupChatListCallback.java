/*
 * Handles one page of group chat history for NewGroupChatActivity. On an OK response it may first
 * trigger loadHistory, then converts the items to chat beans and adds them to the adapter. It
 * records the server's total, or keeps the old total if the response fails. On finish it stops the
 * pull-to-refresh spinner.
 */
package com.jalnetia.app.moudle.chat;

import android.support.v4.widget.SwipeRefreshLayout;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.GroupChatData;

public final class GroupChatListCallback extends JsonResponseHandler<SuperRequest<GroupChatData>> {

    /**
     * Passed straight to addMessages, which decides whether the list jumps to the newest message.
     */
    final boolean scrollToBottom;
    final NewGroupChatActivity activity;

    GroupChatListCallback(NewGroupChatActivity activity, boolean scrollToBottom) {
        super();
        this.activity = activity;
        this.scrollToBottom = scrollToBottom;
    }

    @Override
    public void onFinish() {
        // Stops the spinner after every request, so it never stays spinning after a load.
        super.onFinish();

        SwipeRefreshLayout swipe_refresh = (SwipeRefreshLayout) activity.findViewById(ResourceIds.swipe_refresh);
        swipe_refresh.setRefreshing(false);
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<GroupChatData> body) {
        int i;
        SuperRequest<GroupChatData> it = body;
        if (it != null && it.isOk()) {
            // hasNewMessages looks at the raw items before they are added, and loadHistory runs
            // ahead of the append.
            if (activity.hasNewMessages(it.getData().getItems())) {
                activity.loadHistory();
            }

            ChatMessageAdapter adapter = activity.getAdapter();
            GroupChatData data = it.getData();
            adapter.addMessages(activity.convertToChatBeans(data != null ? data.getItems() : null), scrollToBottom);
            i = it.getData().getTotal();
        } else {
            // For a null or failed response the current total is written back unchanged.
            i = activity.getTotal();
        }
        activity.setTotal(i);
    }
}
