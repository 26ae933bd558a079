/*
 * Handles taps on one audio page's play button as a toggle, using the banner's shared playing and
 * paused positions. A tap on another item starts this one, and repeated taps on the playing item
 * alternate between pause and resume.
 */
package com.jalnetia.app.moudle.banner;

import android.view.View;
import android.widget.ImageView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.found.Picture;

import com.jalnetia.app.moudle.chat.media.MediaManager;

class AudioPlayClickListener implements View.OnClickListener {
    final AudioBanner audioBanner;
    final int position;
    final ImageView im_play;
    final Picture notibanner;

    AudioPlayClickListener(AudioBanner audioBanner, int position, ImageView im_play, Picture notibanner) {
        this.audioBanner = audioBanner;
        this.position = position;
        this.im_play = im_play;
        this.notibanner = notibanner;
    }

    @Override
    public void onClick(View v) {
        // A tap on an item that is not current makes it current, clears any pause, shows the stop
        // icon, notifies the listener and starts playback. Other pages' icons change only through
        // that listener.
        if (audioBanner.playingPosition != position) {
            audioBanner.playingPosition = position;
            audioBanner.pausedPosition = -1;
            im_play.setImageResource(R.drawable.app_audio_stop);
            if (audioBanner.positionListener != null) {
                audioBanner.positionListener.onPositionChanged(position);
            }
            audioBanner.playAudio(notibanner.getPictureUri());
        } else {            //播放中点击
            // Repeated taps on the current item alternate pausedPosition between this position and
            // -1. For example, at position 2 the first tap pauses (paused = 2) and the next
            // resumes (paused = -1).
            if (audioBanner.pausedPosition != position) {
                audioBanner.pausedPosition = position;
                MediaManager.getInstance().pause();
                im_play.setImageResource(R.drawable.app_audio_play);
            } else {
                audioBanner.pausedPosition = -1;
                MediaManager.getInstance().start();
                im_play.setImageResource(R.drawable.app_audio_stop);
            }
        }

    }
}
