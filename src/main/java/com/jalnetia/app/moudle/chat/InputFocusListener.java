/*
 * Reacts when the input panel switch changes focus in NewGroupChatActivity. When hasFocus is true,
 * it leaves voice mode if needed by hiding the record button and showing the text field. It then
 * clears the text field's focus and scrolls the list to the newest message. When hasFocus is
 * false, it gives focus back to the text field.
 */
package com.jalnetia.app.moudle.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import app.resources.id.ResourceIds;
import com.jalnetia.app.moudle.chat.View.AudioRecorderButton;
import com.jalnetia.app.moudle.chat.keyboard.util.PanelHelper;

final class InputFocusListener implements PanelHelper.PanelFocusListener {

    final NewGroupChatActivity activity;

    InputFocusListener(NewGroupChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSwitchClick(View view, boolean hasFocus) {
        if (hasFocus) {
            // hasMore is true while the voice button is shown, since VoiceToggleClickListener sets
            // it when switching to voice, so here the text field is brought back.
            if (activity.getHasMore()) {
                AudioRecorderButton send_voice_btn = (AudioRecorderButton) activity.findViewById(ResourceIds.send_voice_btn);

                send_voice_btn.setVisibility(View.GONE);
                EditText send_edt = (EditText) activity.findViewById(ResourceIds.send_edt);

                send_edt.setVisibility(View.VISIBLE);
            }

            EditText sendInput = (EditText) activity.findViewById(ResourceIds.send_edt);
            // The text field is cleared of focus while the panel takes over.
            sendInput.clearFocus();
            RecyclerView messageList = (RecyclerView) activity.findViewById(ResourceIds.recyclerview);
            ChatMessageAdapter messageAdapter = activity.getAdapter();
            // The last index is the count minus one; for example, 20 messages scroll to position
            // 19.
            messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
        } else {
            EditText send_edt = (EditText) activity.findViewById(ResourceIds.send_edt);
            // Focus goes back to the text field when the switch does not have focus.
            send_edt.requestFocus();
        }
    }
}
