/*
 * Pull-to-refresh handler that loads older group messages. It stops at once when the adapter
 * already holds at least the total, and otherwise loads from an offset equal to the number already
 * shown.
 */
package com.jalnetia.app.moudle.chat;

import android.support.v4.widget.SwipeRefreshLayout;

import app.resources.id.ResourceIds;

final class LoadMoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final NewGroupChatActivity activity;

    LoadMoreRefreshListener(NewGroupChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        ChatMessageAdapter adapter = activity.getAdapter();
        // With no adapter yet, nothing is requested.
        if (adapter != null) {
            // Everything is loaded already: just stop the refresh indicator
            if (adapter.getMessages().size() >= activity.getTotal())
            {
                SwipeRefreshLayout swipe_refresh = (SwipeRefreshLayout) activity.findViewById(ResourceIds.swipe_refresh);
                swipe_refresh.setRefreshing(false);
                return;
            }

            // Offset equals the number of messages already loaded; for example, with 40 of 95
            // shown the next load starts at 40, and with 95 of 95 the earlier check returns.
            activity.setOffset(adapter.getMessages().size());
            activity.loadMessages(true);
        }
    }
}
