/*
 * Runs when a voice recording finishes in group chat. It shows the clip locally, posts a
 * CurrentMsgEvent with a voice preview label, the user's phone number and the group's IM id and
 * name, and then uploads the file as VOICE. The upload result is sent as a message by the
 * activity's own callback.
 */
package com.jalnetia.app.moudle.chat;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.GroupReceiver;
import com.jalnetia.app.model.enetbus.CurrentMsgEvent;
import com.jalnetia.app.moudle.chat.View.AudioRecorderButton;

import java.io.File;

final class VoiceRecordListener implements AudioRecorderButton.RecordFinishCallback {

    final NewGroupChatActivity activity;

    VoiceRecordListener(NewGroupChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onRecordFinished(float seconds, String filePath) {
        ChatMessageAdapter adapter = activity.getAdapter();
        // Added to the list before the upload, so the clip appears at once.
        adapter.appendMessage(activity.createMessage(filePath, "VOICE"));
        de.greenrobot.event.EventBus.getDefault().post(new CurrentMsgEvent(new GroupReceiver("VOICE", "[语音]"), MbbAplication.getApp().getCurrentUser().getCellphone(), activity.getGroupData().getImGroupId(), activity.getGroupData().getName(), true));
        // The same file path is uploaded, and the "VOICE" type travels with it to the send step.
        activity.uploadFile(new File(filePath), "VOICE");
    }
}
