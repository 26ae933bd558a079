/*
 * Handles pull-to-refresh on the chat screen by loading older messages until the adapter holds the
 * activity's total count.
 */
package com.jalnetia.app.moudle.chat;

import android.support.v4.widget.SwipeRefreshLayout;

import app.resources.id.ResourceIds;

final class ChatRefreshListener
  implements SwipeRefreshLayout.OnRefreshListener
{
  final NewChatActivity activity;
  
  ChatRefreshListener(NewChatActivity paramNewChatActivity)
  {
    activity = paramNewChatActivity;
  }
  
  @Override
  public final void onRefresh()
  {
    ChatMessageAdapter localChatMessageAdapter = activity.getAdapter();
    if (localChatMessageAdapter != null)
    {
      // Load older messages while not all of them are shown yet
      if (localChatMessageAdapter.getMessages().size() < activity.getTotal())
      {
        // The offset is the number already loaded: with 20 of 45 messages shown, the fetch starts
        // at 20.
        activity.setOffset(localChatMessageAdapter.getMessages().size());
        activity.fetchMessages(true);
      }
      else
      {
        // Everything is already shown, so the spinner is stopped at once.
        SwipeRefreshLayout local = (SwipeRefreshLayout)activity.findViewById(ResourceIds.swipe_refresh);
        local.setRefreshing(false);
      }
    }
  }
}
