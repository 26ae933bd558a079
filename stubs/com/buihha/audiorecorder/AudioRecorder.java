// Stand-in for the recorder of the audio-recorder library com.buihha.audiorecorder, which no registry serves: it
// records to a file with the platform MediaRecorder.
package com.buihha.audiorecorder;

import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    /** Told the volume (0–100) while recording. */
    public interface OnVolumeListener {
        void onVolume(double volume);
    }

    /** Told the file when a recording ends. */
    public interface OnRecordFileListener {
        void onRecordFile(File recordFile);
    }

    /** Told when the recorder has stopped. */
    public interface OnStopListener {
        void onRecorderStopped();
    }

    private OnVolumeListener volumeListener;
    private OnRecordFileListener fileListener;
    private OnStopListener stopListener;
    private MediaRecorder recorder;
    private File file;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable volumePoll = new Runnable() {
        @Override
        public void run() {
            if (recorder != null) {
                if (volumeListener != null) {
                    volumeListener.onVolume(Math.min(100.0, recorder.getMaxAmplitude() * 100.0 / 32767));
                }
                handler.postDelayed(this, 100);
            }
        }
    };

    public void setOnVolumeListener(OnVolumeListener listener) {
        volumeListener = listener;
    }

    public void setOnRecordFileListener(OnRecordFileListener listener) {
        fileListener = listener;
    }

    public void setOnStopListener(OnStopListener listener) {
        stopListener = listener;
    }

    /** Starts recording into a new file named after the start time. */
    public void start(long startTime) throws IOException {
        File dir = Environment.getExternalStorageDirectory();
        file = new File(dir, "voice_" + startTime + ".amr");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getAbsolutePath());
        recorder.prepare();
        recorder.start();
        handler.post(volumePoll);
    }

    /** Stops recording (if any) and hands the file on. */
    public void stop() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any audio was taken
        }
        recorder.release();
        recorder = null;
        handler.removeCallbacks(volumePoll);
        if (stopListener != null) {
            stopListener.onRecorderStopped();
        }
        if (fileListener != null) {
            fileListener.onRecordFile(file);
        }
    }
}
