/*
 * Loads the supplier logo off the main thread, saves it as an image file and reports the outcome
 * to a Handler. The bitmap comes from the configured supplier logo URL, or from the bundled
 * app_logo when that URL is blank; ImageSaver gets it with 400 by 400, filePath and fileName.
 * onPostExecute runs on the main thread and sends message 1 carrying fileName on success, or
 * message 2 on failure.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;

import app.widget.qrcode.encode.ImageSaver;
import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;

final class LogoSaveTask extends AsyncTask<Void, Void, Boolean> {
    final String filePath;
    final String fileName;
    final Handler handler;

    LogoSaveTask(String filePath, String fileName, Handler handler) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.handler = handler;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        Bitmap bitmap;
        if (AppUtils.isBlank(MbbAplication.getApp().getCurrentUser().getSystemConfig().getSupplierLogoUrl())) {
            bitmap = BitmapFactory.decodeResource(MbbAplication.getApp().getResources(), R.drawable.app_logo);
        } else {
            bitmap = AppUtils.downloadBitmap(MbbAplication.getApp().getCurrentUser().getSystemConfig().getSupplierLogoUrl());
        }
        boolean isSave = ImageSaver.save(filePath, 400, 400, bitmap, fileName);
        // The bitmap is recycled once the save attempt has finished.
        ImageUtils.recycleBitmap(bitmap);
        if (isSave) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if (aBoolean) {
            // The receiver tells success from failure by what, and finds the file name in obj.
            handler.sendMessage(handler.obtainMessage(1, fileName));
        } else {
            handler.sendMessage(handler.obtainMessage(2));
        }

    }
}
