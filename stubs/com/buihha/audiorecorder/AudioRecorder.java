// Stand-in for the recorder of the audio-recorder library com.buihha.audiorecorder, which no registry serves: it
// records to a file with the platform MediaRecorder. The class and member names are the ones the app calls.
package com.buihha.audiorecorder;

import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

public class b_2 {
    /** Told the volume (0–100) while recording. */
    public interface a_2 {
        void a(double volume);
    }

    /** Told the file when a recording ends. */
    public interface b_3 {
        void a(File recordFile);
    }

    /** Told when the recorder has stopped. */
    public interface c_2 {
        void e_();
    }

    private a_2 volumeListener;
    private b_3 fileListener;
    private c_2 stopListener;
    private MediaRecorder recorder;
    private File file;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable volumePoll = new Runnable() {
        @Override
        public void run() {
            if (recorder != null) {
                if (volumeListener != null) {
                    volumeListener.a(Math.min(100.0, recorder.getMaxAmplitude() * 100.0 / 32767));
                }
                handler.postDelayed(this, 100);
            }
        }
    };

    public void a(a_2 listener) {
        volumeListener = listener;
    }

    public void a(b_3 listener) {
        fileListener = listener;
    }

    public void a(c_2 listener) {
        stopListener = listener;
    }

    /** Starts recording into a new file named after the start time. */
    public void a(long startTime) throws IOException {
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
    public void a() {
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
            stopListener.e_();
        }
        if (fileListener != null) {
            fileListener.a(file);
        }
    }
}
