/*
 * Hides the input panel and the soft keyboard when a touch on the watched view ends.
 */
package com.jalnetia.app.moudle.chat;

import android.view.MotionEvent;
import android.view.View;

import com.jalnetia.app.moudle.chat.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.jalnetia.app.moudle.chat.keyboard.util.PanelHelper;

import app.resources.id.ResourceIds;

final class ChatPanelTouchListener
  implements View.OnTouchListener
{
  final NewChatActivity activity;
  
  ChatPanelTouchListener(NewChatActivity paramNewChatActivity)
  {
    activity = paramNewChatActivity;
  }
  
  @Override
  public final boolean onTouch(View paramView, MotionEvent motionEvent)
  {
    // Only the lift of the finger acts, so a tap or the end of a drag closes the panel once rather
    // than on every move.
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      PanelHelper.hidePanelAndKeyboard((KPSwitchPanelLinearLayout)activity.findViewById(ResourceIds.panel_root));
    }
    // Returning false leaves the event unconsumed, so the touched view still handles it as usual.
    return false;
  }
}
