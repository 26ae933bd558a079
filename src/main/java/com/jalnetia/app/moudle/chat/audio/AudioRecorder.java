package com.jalnetia.app.moudle.chat.audio;

import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.UUID;

import kotlin.Pair;

/**
 * Records the microphone to a new .amr file in the given directory.
 */
public class AudioRecorder {
    private final String dir;
    private MediaRecorder recorder;
    private String filePath = "";
    private long startTime;

    public AudioRecorder(String dir) {
        this.dir = dir;
    }

    /** Whether the recording started; on a failure no recorder is left. */
    public boolean startRecord() {
        release();
        File folder = new File(dir);
        folder.mkdirs();
        filePath = new File(folder, UUID.randomUUID().toString() + ".amr").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
            return true;
        } catch (Exception e) {
            Log.w("AudioRecorder", "start", e);
            release();
            return false;
        }
    }

    /** Ends the recording: (file path, length in whole seconds). */
    public Pair<String, Integer> stopRecord() {
        int seconds = recorder == null ? 0 : (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        release();
        return new Pair<>(filePath, seconds);
    }

    public void release() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stop() throws when nothing was recorded yet
            }
            recorder.release();
            recorder = null;
        }
    }
}
