/*
 * Delayed last step of switching from voice back to text input. It shows the soft keyboard for the
 * text field inside the panel root, then clears the activity's refreshing flag, which the voice
 * toggle uses to mark voice mode.
 */
package com.jalnetia.app.moudle.chat;

import android.widget.EditText;

import com.jalnetia.app.moudle.chat.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.jalnetia.app.moudle.chat.keyboard.util.PanelHelper;

import app.resources.id.ResourceIds;

final class KeyboardHideTask
  implements Runnable
{
  final VoiceToggleClickListener2 owner;
  
  KeyboardHideTask(VoiceToggleClickListener2 paramVoiceToggleClickListener)
  {
    owner = paramVoiceToggleClickListener;
  }
  
  @Override
  public final void run()
  {
    PanelHelper.showKeyboard((KPSwitchPanelLinearLayout)owner.activity.findViewById(ResourceIds.panel_root), (EditText)owner.activity.findViewById(ResourceIds.send_edt));
    owner.activity.setRefreshing(false);
  }
}
