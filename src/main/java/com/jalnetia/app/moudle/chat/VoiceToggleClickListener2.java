/*
 * Toggles the chat input between voice and text on click, using the activity's refreshing flag to
 * mark voice mode. Switching to voice shows the record button, hides the text field, closes the
 * panel and keyboard, and sets the flag. Switching back swaps the views and leaves showing the
 * keyboard and clearing the flag to a delayed task.
 */
package com.jalnetia.app.moudle.chat;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.jalnetia.app.moudle.chat.View.AudioRecorderButton;
import com.jalnetia.app.moudle.chat.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.jalnetia.app.moudle.chat.keyboard.util.PanelHelper;

import app.resources.id.ResourceIds;

final class VoiceToggleClickListener2
  implements View.OnClickListener
{
  final NewChatActivity activity;
  
  VoiceToggleClickListener2(NewChatActivity paramNewChatActivity)
  {
    activity = paramNewChatActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (!activity.getRefreshing())
    {
      // Switch to voice input
      paramView = (AudioRecorderButton)activity.findViewById(ResourceIds.send_voice_btn);
      paramView.setVisibility(View.VISIBLE);
      paramView = (EditText)activity.findViewById(ResourceIds.send_edt);
      paramView.setVisibility(View.GONE);
      PanelHelper.hidePanelAndKeyboard((KPSwitchPanelLinearLayout)activity.findViewById(ResourceIds.panel_root));
      activity.setRefreshing(true);
    }
    else
    {
      // Switch back to text input
      paramView = (AudioRecorderButton)activity.findViewById(ResourceIds.send_voice_btn);
      paramView.setVisibility(View.GONE);
      paramView = (EditText)activity.findViewById(ResourceIds.send_edt);
      paramView.setVisibility(View.VISIBLE);
      // Until the task runs 200 ms later the flag still reads true, so a second click in between
      // takes this text branch again.
      new Handler().postDelayed(new KeyboardHideTask(this), 200L);
    }
  }
}
