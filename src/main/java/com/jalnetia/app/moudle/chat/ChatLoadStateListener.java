/*
 * Responds to the soft keyboard opening or closing. When it opens, the message list scrolls to its
 * last item. In both cases the new state is passed to the activity's setPanelVisible.
 */
package com.jalnetia.app.moudle.chat;

import android.support.v7.widget.RecyclerView;

import com.jalnetia.app.moudle.chat.keyboard.util.KeyboardHelper;

import app.resources.id.ResourceIds;

final class ChatLoadStateListener
  implements KeyboardHelper.KeyboardStateListener
{
  final NewChatActivity activity;
  
  ChatLoadStateListener(NewChatActivity paramNewChatActivity)
  {
    activity = paramNewChatActivity;
  }
  
  @Override
  public final void onKeyboardStateChanged(boolean paramBoolean)
  {
    if (paramBoolean)
    {
      // Keep the latest message in view
      RecyclerView localRecyclerView = (RecyclerView)activity.findViewById(ResourceIds.recyclerview);
      ChatMessageAdapter localChatMessageAdapter = activity.getAdapter();
      localRecyclerView.scrollToPosition((localChatMessageAdapter != null ? Integer.valueOf(localChatMessageAdapter.getItemCount()) : null).intValue() - 1);
    }
    // This runs for both states, so a closing keyboard sets the panel flag to false.
    activity.setPanelVisible(paramBoolean);
  }
}
