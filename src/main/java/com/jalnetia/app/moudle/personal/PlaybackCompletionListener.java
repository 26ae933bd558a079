/*
 * When voice playback finishes, it posts message 2 to the activity's handler after a one-second
 * delay rather than at once.
 */
package com.jalnetia.app.moudle.personal;

import android.media.MediaPlayer;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final PersonalDataActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        activity.getHandler().sendEmptyMessageDelayed(2, 1000L);
    }

    PlaybackCompletionListener(PersonalDataActivity activity) {
        this.activity = activity;
    }
}
