/*
 * Singleton that checks for an app update, then downloads and installs the new APK. checkUpdate
 * stores the context and hands a VersionCheckCallback to PlatformApi. ApkDownloadTask, an inner
 * task, writes the APK to downloadPath on a worker thread and reports progress to
 * DownloadProgressHandler, and hasSameSignature gates installApk. The outer fields context,
 * progressDialog, downloadPath, downloadedBytes and totalBytes are state shared with the task, so
 * each new check or download overwrites them.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;

import com.jalnetia.app.model.download.DownLoadLocall;
import com.obratra.baselib.view.dialog.IosDialog;

import app.http.PlatformApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Arrays;

public class UpdateManager
{
    private static UpdateManager instance;
    private Context context;
    IosDialog progressDialog;
    String downloadPath = "";
    long downloadedBytes = 0;
    int totalBytes = 0;
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    private UpdateManager()
    {
    }

    /**
     * Only drops the reference; the dialog is not dismissed here.
     */
    final void releaseDialog()
    {
        if (progressDialog != null)
        {
            progressDialog = null;
        }
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static UpdateManager getInstance()
    {
        if (instance == null)
        {
            instance = new UpdateManager();
        }
        return instance;
    }

    public void checkUpdate(Context context, boolean mittent)
    {
        // The stored context is later used for toasts, the FileProvider URI and starting the
        // installer.
        this.context = context;
        PlatformApi.checkAppVersion(new VersionCheckCallback(this, context));
    }

    class ApkDownloadTask extends AsyncTask<String, Void, Object> {

        /**
         * 下载的文件
         */
        File apkFile;
        /**
         * Progress goes out as what 0 with the percent in arg1, and a finished download as 10010.
         */
        Handler handler = new DownloadProgressHandler(this);
        @Override protected void onPostExecute(Object resla) {
            // resla is the DownLoadLocall from doInBackground; on failure the progress dialog is
            // closed and a retry toast shown.
            if (((DownLoadLocall)resla).isSuccess()) {
                AppUtils.showToast(context,"下载完成...");
                handler.sendEmptyMessage(10010);
            }else
            {
                progressDialog.dismiss();
                AppUtils.showToast(context,"下载失败，请重新尝试");
            }
        }

        @Override protected Object doInBackground(String... params) {
            // downloadPath must be set on the manager before execute; downloadedBytes is reset so
            // progress starts from 0.
            apkFile = new File(downloadPath);
            downloadedBytes = 0;
            HttpURLConnection connection = null;
            InputStream input = null;
            FileOutputStream output = null;
            boolean complete = false;
            try {
                // params[0] is the APK URL passed to execute.
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                input = connection.getInputStream();
                // totalBytes is the length the server declares, or -1 if none. The final success
                // check compares the file against it when it is known.
                totalBytes = connection.getContentLength();
                output = new FileOutputStream(apkFile);

                byte[] buffer = new byte[1014];
                int length = 0;
                connection.connect();
                // With an error status nothing is read and complete stays false.
                if (connection.getResponseCode() >= 400) {
                    AppUtils.showToast(context, "连接超时");
                } else {
                    while (input != null)
                    {
                        length = input.read(buffer);
                        if (length <= 0) {
                            break;
                        }
                        output.write(buffer, 0, length);
                        downloadedBytes += length;
                        if (totalBytes > 0) {
                        // downloadedBytes is a long, so multiplying by 100 cannot overflow before
                        // the division, e.g. 512000 of 1024000 bytes gives 50.
                        int count = (int) (downloadedBytes * 100 / totalBytes);
                        Message msg = handler.obtainMessage();
                        msg.what = 0;
                        msg.arg1 = count;
                        handler.sendMessage(msg);
                        }
                       }
                    // Reached only when the read loop ends normally; the check below relies on it
                    // when no length was declared.
                    complete = true;
                }

            } catch (Exception e) {
            } finally {
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                if (connection != null) connection.disconnect();
            }

            // Exceptions above are swallowed, so a short or empty file, or an unfinished read
            // when no length is declared, is the only sign of failure.
            if(totalBytes < 0 ? complete : apkFile.length()==totalBytes) {
                return new DownLoadLocall(apkFile,true);
            }else {
                return new DownLoadLocall(apkFile,false);
            }
        }


        final void installApk(File file) {
            // A mismatch or unreadable archive deletes the file and stops with the failure toast.
            if (!hasSameSignature(file)) {
                file.delete();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                AppUtils.showToast(context,"下载失败，请重新尝试");
                return;
            }
            Intent i = new Intent(Intent.ACTION_VIEW);
            // From Android N a file URI may not be handed to another app, so a FileProvider
            // content URI with a read grant is used; older versions take the file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(context, "com.jalnetia.app.fileProvider", file);//在AndroidManifest中的android:authorities值
                // NEW_TASK lets the installer start from a context that need not be an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            context.startActivity(i);
        }

        private boolean hasSameSignature(File file) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
                PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                // Any missing signature data counts as a mismatch, so installation is refused.
                if (archive == null || archive.signatures == null || archive.signatures.length == 0
                        || installed.signatures == null) {
                    return false;
                }
                // Arrays.equals compares certificates pairwise, so both lists must match in
                // content and order.
                return Arrays.equals(archive.signatures, installed.signatures);
            } catch (Exception e) {
                return false;
            }
        }




    }
}
