/*
 * Keeps one shared MediaPlayer in static fields and drives it through play, pause, resume, stop
 * and release. getInstance builds the player lazily, with an error listener that resets it. Each
 * playSound resets the player before it takes a new source. isPause marks a pause made here, so
 * resume restarts only what pause stopped. After release the field is null, and the next
 * getInstance builds a fresh player.
 */
package com.jalnetia.app.moudle.chat.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The app's one audio player for voice messages and clips. playSound prepares synchronously, so
 * the duration of mMediaPlayer is known when it returns.
 */
public class MediaManager {
    public static MediaPlayer mMediaPlayer;
    private static boolean isPause;

    public static MediaPlayer getInstance() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.reset();
                    return false;
                }
            });
        }
        return mMediaPlayer;
    }

    /** Plays a file path or URL from the start; listener may be null. */
    public static void playSound(String path, MediaPlayer.OnCompletionListener listener) throws IOException {
        MediaPlayer player = getInstance();
        // The shared player may still hold the last clip, and setDataSource needs the idle state
        // that reset gives.
        player.reset();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(listener);
        player.setDataSource(path);
        player.prepare();
        player.start();
        isPause = false;
    }

    public static void play(String path, MediaPlayer.OnCompletionListener listener) throws IOException {
        playSound(path, listener);
    }

    public static void play(Context context, String url) throws IOException {
        playSound(url, null);
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        // The isPause check keeps resume from restarting a player that was stopped or never
        // started.
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public static void stop() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        isPause = false;
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isPause = false;
    }
}
