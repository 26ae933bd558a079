/*
 * Touch handler that hides the input panel when a finger lifts from the view it watches.
 */
package com.jalnetia.app.moudle.chat;

import android.view.MotionEvent;
import android.view.View;

import app.resources.id.ResourceIds;
import com.jalnetia.app.moudle.chat.keyboard.util.PanelHelper;
import com.jalnetia.app.moudle.chat.kpswitch.widget.KPSwitchPanelLinearLayout;

final class PanelTouchListener implements View.OnTouchListener {

    final NewGroupChatActivity activity;

    PanelTouchListener(NewGroupChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP hides the panel, so a press or drag that is still going on leaves it
        // open.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            KPSwitchPanelLinearLayout panel_root = (KPSwitchPanelLinearLayout) activity.findViewById(ResourceIds.panel_root);
            PanelHelper.hidePanel(panel_root);
        }
        // Returning false leaves the event unconsumed, so the view still handles it normally, for
        // example scrolling or clicks.
        return false;
    }
}
