/*
 * Reacts to the panel switch in the chat input bar. When the panel opens, it leaves voice mode if
 * it is on, takes focus off the text field and scrolls the message list to its last item. When the
 * panel closes, it gives focus back to the text field.
 */
package com.jalnetia.app.moudle.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jalnetia.app.moudle.chat.View.AudioRecorderButton;
import com.jalnetia.app.moudle.chat.keyboard.util.PanelHelper;

import app.resources.id.ResourceIds;

final class ChatInputFocusListener
  implements PanelHelper.PanelFocusListener
{
  final NewChatActivity activity;
  
  ChatInputFocusListener(NewChatActivity paramNewChatActivity)
  {
    activity = paramNewChatActivity;
  }
  
  @Override
  public final void onSwitchClick(View paramView, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      // Leave voice mode before showing the panel
      if (activity.getRefreshing())
      {
        // Only the views are swapped here. The activity's refreshing flag, which the voice toggle
        // sets while voice input shows, stays unchanged.
        paramView = (AudioRecorderButton)activity.findViewById(ResourceIds.send_voice_btn);
        paramView.setVisibility(View.GONE);
        paramView = (EditText)activity.findViewById(ResourceIds.send_edt);
        paramView.setVisibility(View.VISIBLE);
      }
      ((EditText)activity.findViewById(ResourceIds.send_edt)).clearFocus();
      RecyclerView localRecyclerView = (RecyclerView)activity.findViewById(ResourceIds.recyclerview);
      ChatMessageAdapter localChatMessageAdapter = activity.getAdapter();
      // Scrolls to the item count minus one, the newest message: with 12 messages that is position
      // 11.
      localRecyclerView.scrollToPosition((localChatMessageAdapter != null ? Integer.valueOf(localChatMessageAdapter.getItemCount()) : null).intValue() - 1);
    }
    else
    {
      ((EditText)activity.findViewById(ResourceIds.send_edt)).requestFocus();
    }
  }
}
