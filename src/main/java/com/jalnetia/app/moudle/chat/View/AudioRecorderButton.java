/*
 * A hold-to-talk recording button. ACTION_DOWN makes a fresh AudioRecorder and starts it.
 * ACTION_MOVE tracks whether the finger has left a vertical band around the button and updates the
 * label. ACTION_UP or ACTION_CANCEL then stops the recorder and either deletes the file or hands
 * its path and length to the callback. The recording flag is the shared state that makes finishing
 * run at most once per started recording.
 */
package com.jalnetia.app.moudle.chat.View;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import com.jalnetia.app.moudle.chat.audio.AudioRecorder;

import java.io.File;

import kotlin.Pair;

/**
 * Hold-to-talk button: pressing records a voice message, releasing sends it to the listener,
 * sliding the finger up off the button and releasing cancels it. Recordings under a second are
 * dropped.
 */
public class AudioRecorderButton extends Button {

    /**
     * Receives the length in fractional seconds and the absolute path of the kept file.
     */
    public interface RecordFinishCallback {
        void onRecordFinished(float seconds, String filePath);
    }

    /**
     * Recordings shorter than this many milliseconds are deleted instead of delivered.
     */
    private static final long MIN_MILLIS = 1000;

    private RecordFinishCallback listener;
    private AudioRecorder recorder;
    private long startTime;
    private boolean recording;
    private boolean wantCancel;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setAudioFinishRecorderListener(RecordFinishCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    // Only vertical position counts. With a height of 100 px, the cancel zone is y
                    // < -50 or y > 150, and sideways moves never cancel.
                    boolean outside = event.getY() < -getHeight() / 2f || event.getY() > getHeight() * 1.5f;
                    // The label is rewritten only when the cancel state flips, not on every move
                    // event.
                    if (outside != wantCancel) {
                        wantCancel = outside;
                        setText(outside ? "松开手指，取消发送" : "松开 结束");
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                finishRecording(wantCancel);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A gesture the system cancels always discards the recording, whatever wantCancel
                // says.
                finishRecording(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecording() {
        // getExternalFilesDir returns null when external storage is unavailable, so the code falls
        // back to a voice folder in internal storage.
        File dir = getContext().getExternalFilesDir("voice");
        if (dir == null) {
            dir = new File(getContext().getFilesDir(), "voice");
        }
        // The trailing separator ends the path as a directory. AudioRecorder creates it and names
        // the file with a random UUID plus ".amr".
        recorder = new AudioRecorder(dir.getAbsolutePath() + File.separator);
        // On failure, recording stays false, so the later UP or CANCEL returns early in
        // finishRecording.
        if (!recorder.startRecord()) {
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // elapsedRealtime is monotonic, so changing the wall clock cannot distort the measured
        // length.
        startTime = SystemClock.elapsedRealtime();
        recording = true;
        wantCancel = false;
        setPressed(true);
        setText("松开 结束");
    }

    private void finishRecording(boolean cancel) {
        if (!recording) {
            return;
        }
        // The flag is cleared first, so a second UP or CANCEL for the same press does nothing.
        recording = false;
        setPressed(false);
        setText("按住 说话");
        // The length is measured here rather than taken from stopRecord, which gives only whole
        // seconds. For example, 2500 ms is delivered as 2.5f.
        long millis = SystemClock.elapsedRealtime() - startTime;
        Pair<String, Integer> result = recorder.stopRecord();
        File file = new File(result.getFirst());
        // Cancelled, too short (for example 800 ms), or no file written: the file is deleted. The
        // "too short" toast appears only when the user did not cancel.
        if (cancel || millis < MIN_MILLIS || !file.isFile()) {
            file.delete();
            if (!cancel) {
                Toast.makeText(getContext(), "录音时间过短", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (listener != null) {
            listener.onRecordFinished(millis / 1000f, file.getAbsolutePath());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recorder != null) {
            // Frees the MediaRecorder if the view leaves the window mid-recording.
            // AudioRecorder.release does nothing once its recorder is already null.
            recorder.release();
        }
    }
}
