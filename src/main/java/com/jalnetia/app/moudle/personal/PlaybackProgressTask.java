/*
 * Self-rescheduling task that sends the activity's handler message 1 once a second, carrying the
 * player's position in whole seconds.
 */
package com.jalnetia.app.moudle.personal;

import android.os.Message;

import com.jalnetia.app.moudle.chat.media.MediaManager;

public final class PlaybackProgressTask implements Runnable {
    final PersonalDataActivity activity;

    @Override
    public void run() {
        // While the activity reports editing, the task neither sends nor reposts itself, so the
        // loop stops until it is posted again.
        if (!activity.isEditing()) {
            Message message = new Message();
            message.what = 1;
            // Integer division drops the remainder, so 2500 ms becomes 2.
            message.obj = MediaManager.mMediaPlayer.getCurrentPosition() / 1000;
            activity.getHandler().sendMessage(message);
            activity.getHandler().postDelayed(this, 1000L);
        }
    }

    PlaybackProgressTask(PersonalDataActivity activity) {
        this.activity = activity;
    }
}
