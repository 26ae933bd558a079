/*
 * Runnable that reopens the input panel with the text field and then marks the group chat as out
 * of voice mode by setting hasMore to false.
 */
package com.jalnetia.app.moudle.chat;

import android.widget.EditText;

import app.resources.id.ResourceIds;
import com.jalnetia.app.moudle.chat.keyboard.util.PanelHelper;
import com.jalnetia.app.moudle.chat.kpswitch.widget.KPSwitchPanelLinearLayout;

final class ShowPanelRunnable implements Runnable {

    final VoiceToggleClickListener toggler;

    ShowPanelRunnable(VoiceToggleClickListener toggler) {
        super();
        this.toggler = toggler;
    }

    @Override
    public final void run() {
        // Reaches the activity through the toggler's field, since the runnable has no direct
        // reference of its own.
        KPSwitchPanelLinearLayout panel_root = (KPSwitchPanelLinearLayout) toggler.activity.findViewById(ResourceIds.panel_root);
        EditText send_edt = (EditText) toggler.activity.findViewById(ResourceIds.send_edt);
        PanelHelper.showPanel(panel_root, send_edt);
        // Reset only after the panel is shown, so voice mode stays on during the delay.
        toggler.activity.setHasMore (false);
    }
}
