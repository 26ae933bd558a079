/*
 * When media playback reaches its end, stops the voice on the held MyCardInfoActivity through its
 * static helper.
 */
package com.jalnetia.app.moudle.personal;

import android.media.MediaPlayer;

final class MyCardInfoCompletionListener implements MediaPlayer.OnCompletionListener {
    final MyCardInfoActivity activity;

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MyCardInfoActivity.stopVoiceFrom(this.activity);
    }

    MyCardInfoCompletionListener(MyCardInfoActivity myCardInfoActivity) {
        this.activity = myCardInfoActivity;
    }
}
