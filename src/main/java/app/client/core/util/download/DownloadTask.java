/*
 * Streams one HTTP response into a file and reports to a listener. It is meant to run on a worker
 * thread, and every listener call is posted through the handler. run() writes into a sibling
 * ".part" file, then deletes any existing target and renames the temporary file over it, so the
 * target path only receives a complete body. Any exception, including a non-2xx status, removes
 * the temporary file and posts onDownloadFailed, and the connection is disconnected in every case.
 */
package app.client.core.util.download;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL to a file on the thread it runs on; the listener hears of progress and the
 * outcome on the handler's thread. A failed download leaves no partial file behind.
 */
public class DownloadTask implements Runnable {

    public interface DownloadListener {
        void onProgress(int progress, int total);

        void onDownloadFinished(String remoteSource, String destinationPath);

        void onDownloadFailed(Exception error);
    }

    private final String url;
    private final String destinationPath;
    private final Handler handler;
    private final DownloadListener listener;

    public DownloadTask(String url, String destinationPath, Handler handler, DownloadListener listener) {
        this.url = url;
        this.destinationPath = destinationPath;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void run() {
        File target = new File(destinationPath);
        File temp = new File(destinationPath + ".part");
        HttpURLConnection conn = null;
        try {
            File dir = target.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Integer division groups the status codes: 200 and 206 give 2 and pass, while 304 or
            // 404 give 3 or 4 and fail.
            if (conn.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            // getContentLength is -1 when the server sends no length, and that value is passed
            // unchanged as total to every onProgress call.
            final int total = conn.getContentLength();
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[8192];
                int read;
                int done = 0;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // The posted Runnable needs a fixed snapshot of the running count, so reads of
                    // 8192, 8192 and 3616 bytes post 8192, 16384 and 20000.
                    final int progress = done;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(progress, total);
                        }
                    });
                }
            } finally {
                out.close();
                in.close();
            }
            // The old target is removed first because renameTo may refuse to replace an existing
            // file; if the rename still fails, the download is reported as failed.
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                throw new java.io.IOException("cannot write " + destinationPath);
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadFinished(url, destinationPath);
                }
            });
        } catch (final Exception e) {
            temp.delete();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadFailed(e);
                }
            });
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
