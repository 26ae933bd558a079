/*
 * A started service that downloads a file for each start request on an AsyncTask and writes it
 * into the download directory while a foreground notification is shown. onStartCommand reads the
 * URL, display name and open flag from the intent into fields. Each DownloadTask copies those
 * fields when it is created, so startDownload must run after they are set. doInBackground streams
 * the response to disk and returns a DownLoadLocall result. onPostExecute posts that result on the
 * default EventBus and then either offers to open the file or deletes it and shows a toast. A
 * counter of running tasks decides when the service stops itself.
 */
package com.jalnetia.app.moudle.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.RemoteViews;

import com.jalnetia.app.R;
import com.jalnetia.app.model.download.DownLoadLocall;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.dialog.IosDialog;

import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.StoragePaths;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DownService extends Service {

    /**
     * Each field is overwritten by every start intent and read by the next DownloadTask when that
     * task is constructed.
     */
    private String fileUrl, fileName, savePath;
    /**
     * Filled from the "isUnkown" extra. When true, a successful download shows a dialog that
     * offers to open the file.
     */
    private boolean openWhenDone = false;

    /**
     * Raised in onPreExecute and lowered in onPostExecute, both on the main thread, so it counts
     * downloads in flight. When it drops to zero the service stops.
     */
    private int runningTasks = 0;
    int lastProgress = 0;
    DecimalFormat percentFormat = new DecimalFormat("0.00");
    NotificationManager notificationManager;
    Notification.Builder notificationBuilder = null;
    private RemoteViews notificationView;
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through start requests.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the foreground notification set up by showNotification, because true is passed.
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without an intent there is no URL to read. This start id is stopped, and
        // START_NOT_STICKY keeps the system from recreating the service for it.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        fileUrl = intent.getStringExtra("fileurl");
        fileName=intent.getStringExtra("filename");
        openWhenDone = intent.getBooleanExtra("isUnkown", false);

        // The on-disk name comes from the URL through ImageUtils.toFileName, not from the display
        // name in fileName.
        savePath = StoragePaths.getDownloadDir() + ImageUtils.toFileName(fileUrl);  //savePath文件全路径

        // Must follow the assignments above, since the new task copies fileName, savePath and
        // openWhenDone in its field initializers.
        startDownload();
        return super.onStartCommand(intent, flags, startId);
    }

    private void startDownload() {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.execute(fileUrl);
    }

    /**
     * Builds a custom RemoteViews layout with the name, the current HH:mm time and an
     * indeterminate progress bar, then puts the service in the foreground with it.
     */
    private void showNotification(String name) {
        notificationManager = (NotificationManager) getBaseContext().getSystemService(NOTIFICATION_SERVICE);
        notificationView= new RemoteViews(getBaseContext().getPackageName(), R.layout.download_view);
        notificationView.setTextViewText(R.id.content_view_text1, name);
        notificationView.setTextViewText(R.id.download_time, timeFormat.format(new Date()));
        notificationView.setProgressBar(R.id.content_view_progress, 100, 0, true);

        // On API 26 and later a notification must belong to a channel. Creating a channel whose id
        // already exists does not add a second one.
        if (Build.VERSION.SDK_INT>=26){//Android 8.0适配  区分渠道
            NotificationChannel notificationChannel = new NotificationChannel("mbb_service_noti", "下载", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableVibration(true);
            // A pattern holding a single zero delay gives no vibration time.
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder=new Notification.Builder(this,"mbb_service_noti");
        }else {
            notificationBuilder = new Notification.Builder(this);
            notificationBuilder.setVibrate(new long[]{0});
        }

        notificationBuilder.setTicker("开始下载");

        if (Build.VERSION.SDK_INT>=26) {//Android 8.0适配
            notificationBuilder.setCustomContentView(notificationView);
        } else {
            notificationBuilder.setContent(notificationView);
        }

        notificationBuilder.setSmallIcon(R.drawable.app_logo);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setWhen(System.currentTimeMillis());
        // Every call uses notification id 1, so a second download replaces the first one's
        // notification instead of adding another.
        startForeground(1, notificationBuilder.getNotification());
    }

    /**
     * Runs one download. The declared result type is Object, but doInBackground returns a
     * DownLoadLocall on both branches, which onPostExecute relies on when it casts.
     */
    class DownloadTask extends AsyncTask<String, Integer, Object> {
        /**
         * Kept in a field so onPostExecute can delete the file after a failure.
         */
        File targetFile;
        // Per-task copies, so a later start request does not change a running download.
        final String fileName = DownService.this.fileName;
        final String savePath = DownService.this.savePath;
        final boolean openWhenDone = DownService.this.openWhenDone;
        /**
         * Reset to zero at the start of every doInBackground run.
         */
        long downloadedBytes = 0;
        /**
         * Holds the Content-Length header value, which is -1 when the server sends none. When it
         * is known, the file on disk is compared with it to decide success.
         */
        int totalBytes = 0;

        @Override
        protected Object doInBackground(String... params) {
            targetFile = new File(savePath);//创建下载到本地的空文件，并将url文件写到空文件里，实现下载
            downloadedBytes = 0;
            boolean completed = false;
            HttpURLConnection connection = null;
            InputStream inputStream = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(params[0]);  //params[0]=fileurl,将fileurl转化为URL，为下载做准备
                connection = (HttpURLConnection) url.openConnection();
                inputStream = connection.getInputStream();  //下载fileUrl文件
                totalBytes = connection.getContentLength();//返回总字节，保存着文件大小
                // Opening the output stream creates the file, or truncates an existing file at the
                // same path before any bytes arrive.
                fos = new FileOutputStream(targetFile);
                byte[] buf = new byte[1014];
                int len;
                connection.connect();
                // For codes of 400 and above the copy is skipped and completed stays false, so the
                // result reports failure.
                if (connection.getResponseCode() < 400) {
                    while (inputStream != null && (len = inputStream.read(buf)) > 0) {//len是实际读取字节
                        fos.write(buf, 0, len);  //输出到FileOutputStream目标文件
                        downloadedBytes += len;
                        // downloadedBytes is a long, so multiplying by 100 does not overflow on
                        // large files. For example, 512 of 2048 bytes publishes 25.
                        publishProgress((int) (downloadedBytes * 100 / totalBytes));
                    }
                    // Reached only when the read loop ends without throwing.
                    completed = true;
                } else {
                    AppUtils.showToast(getBaseContext(), "连接超时");
                }
            } catch (Exception e) {
                // A malformed URL, a connection error or a write error all end up here, and
                // completed stays false.
                Log.e("DownService", "download failed: " + params[0], e);
            } finally {
                // Each close has its own try so that a failure closing one stream does not skip
                // the other one or the disconnect.
                try {
                    if (fos != null) fos.close();
                } catch (Exception e) {}
                try {
                    if (inputStream != null) inputStream.close();
                } catch (Exception e) {}
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // An exception in the try block still reaches this check and makes the result false,
            // as does a stream cut short. Without a Content-Length, a copy that ran to the end
            // counts as complete.
            if(completed && (totalBytes < 0 || targetFile.length()==totalBytes)) {
                return new DownLoadLocall(targetFile, true);
            }else {
                return new DownLoadLocall(targetFile, false);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before the background work starts, so the
            // counter and the notification are in place before any bytes are read.
            runningTasks++;
            showNotification(fileName);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Object o) {
            DownLoadLocall downLoadLocall = (DownLoadLocall) o;
            // Posted for success and failure alike, so subscribers must check isSuccess
            // themselves.
            EventBus.getDefault().post(downLoadLocall);
            if (downLoadLocall.isSuccess()) {
                try {
                    // Uses this task's own copy of the flag, so a later start request cannot
                    // change it.
                    if(openWhenDone) {
                        // The dialog attaches to the activity on top of the stack when the
                        // download ends. Any exception while building or showing it is swallowed,
                        // so the counter below is still lowered.
                        final IosDialog dialog = new IosDialog(ActivityStackManager.getInstance().getTopActivity());
                        dialog.setTitle("文件下载完成");
                        dialog.setMessage("是否打开"+fileName);
                        dialog.setButtons("否", new DismissDialogListener(this, dialog),"是", new OpenFileListener(this, downLoadLocall, dialog));
                        dialog.show();
                    }
                } catch (Exception e) {
                }
            }else{
                try {
                    // A failed or partial download is removed so no truncated file is left at that
                    // path.
                    if (targetFile.exists()) {
                        targetFile.delete();//下载失败删除文件
                    }
                }catch (Exception e){}
                AppUtils.showToast(getBaseContext(), fileName+"下载失败，请重新尝试");
            }
            // The service stops once no download is left running.
            runningTasks--;
            if (runningTasks == 0) {
                stopSelf();
            }
        }
    }
}
