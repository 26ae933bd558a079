package app.client.core.util.download;

import android.content.Context;
import android.os.Handler;

/** Starts file downloads on a background thread; results come to the listener on handler's thread. */
public class FileDownloader {
    private final Handler handler;
    private final DownloadTask.DownloadListener listener;

    /** context is not kept. */
    public FileDownloader(Context context, Handler handler, DownloadTask.DownloadListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void download(String url, String destinationPath) {
        new Thread(new DownloadTask(url, destinationPath, handler, listener), "FileDownloader").start();
    }
}
