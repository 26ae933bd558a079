/*
 * Switches the group chat input between voice and text. When hasMore is false it shows the record
 * button, hides the text field and panel, and sets hasMore to true. Otherwise it shows the text
 * field again and reopens the panel 200 ms later through ShowPanelRunnable, which is what clears
 * hasMore.
 */
package com.jalnetia.app.moudle.chat;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import app.resources.id.ResourceIds;
import com.jalnetia.app.moudle.chat.View.AudioRecorderButton;
import com.jalnetia.app.moudle.chat.keyboard.util.PanelHelper;
import com.jalnetia.app.moudle.chat.kpswitch.widget.KPSwitchPanelLinearLayout;

final class VoiceToggleClickListener implements View.OnClickListener {

    final NewGroupChatActivity activity;

    VoiceToggleClickListener(NewGroupChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // hasMore false means text mode, so this tap enters voice mode.
        if (!activity.getHasMore()) {
            AudioRecorderButton send_voice_btn = (AudioRecorderButton) activity.findViewById(ResourceIds.send_voice_btn);
            send_voice_btn.setVisibility(View.VISIBLE);
            EditText send_edt = (EditText) activity.findViewById(ResourceIds.send_edt);
            send_edt.setVisibility(View.GONE);
            KPSwitchPanelLinearLayout panel_root = (KPSwitchPanelLinearLayout) activity.findViewById(ResourceIds.panel_root);
            // The panel is hidden so only the record button is left in the input row.
            PanelHelper.hidePanel(panel_root);
            activity.setHasMore (true);
        } else {
            AudioRecorderButton send_voice_btn = (AudioRecorderButton) activity.findViewById(ResourceIds.send_voice_btn);
            send_voice_btn.setVisibility(View.GONE);
            EditText send_edt = (EditText) activity.findViewById(ResourceIds.send_edt);
            send_edt.setVisibility(View.VISIBLE);
            // Give the text field a moment to become visible before switching the panel back
            Handler handler = new Handler();
            // hasMore stays true for these 200 ms, so a second tap in that time takes this branch
            // again and queues another runnable.
            handler.postDelayed((Runnable) new ShowPanelRunnable(this), 200L);
        }
    }
}
