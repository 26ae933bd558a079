/*
 * Asks before deleting the recorded voice: when a voice URL is set, it marks the activity as
 * editing, stops playback and shows a confirm dialog. DismissClickListener handles the cancel
 * button and LogoutConfirmListener the confirm button.
 */
package com.jalnetia.app.moudle.personal;

import android.app.AlertDialog;
import android.view.View;

import com.jalnetia.app.moudle.chat.media.MediaManager;

final class VoiceDeleteClickListener implements View.OnClickListener {
    final PersonalDataActivity activity;

    @Override
    public final void onClick(View view) {
        // An empty voice URL means there is nothing to delete, so the click is ignored.
        if (!"".equals(activity.getVoiceUrl())){
            activity.setEditing(true);
            MediaManager.stop();
            new AlertDialog.Builder(activity)
                    .setTitle("确认删除语音")
                    .setNegativeButton("取消",DismissClickListener.INSTANCE).setPositiveButton("确定",
                    new LogoutConfirmListener(this)).show();
        }
    }

    VoiceDeleteClickListener(PersonalDataActivity activity) {
        this.activity = activity;
    }
}
