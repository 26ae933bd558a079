/*
 * Exports saveStickerView to a file named auhorization.jpg off the UI thread, choosing the
 * destination by mode, while a transparent dialog covers the screen. Mode 1 saves a rendered
 * bitmap to the images directory and toasts the path. Mode 2 writes through exportToFile into the
 * app's files directory. Mode 3 saves like mode 1, and onPostExecute then hands the file to
 * uploadFile. Every export uses the bitmap's own width and height.
 */
package com.jalnetia.app.moudle.authorization;

import android.os.AsyncTask;

import com.jalnetia.app.app.MbbAplication;

import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.ImageUtils;
import app.util.StoragePaths;

import java.io.File;

class SaveImageTask extends AsyncTask<Integer, Void, Boolean> {
    final int mode;
    final AuthorizationActivity activity;

    SaveImageTask(AuthorizationActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    protected Boolean doInBackground(Integer... params) {
        try {
            // A null array or a value other than 1, 2 or 3 writes nothing and still returns true.
            if (params != null) {
                if (params[0] == 1) {
                    ImageUtils.saveBitmapToFile(new File(StoragePaths.getImagesDir() + "auhorization.jpg"),
                            activity.saveStickerView.exportBitmap(activity.bitmapWidth, activity.bitmapHeight));
                    AppUtils.showToast(activity.context, StoragePaths.getImagesDir() + "auhorization.jpg");
                } else if (params[0] == 2) {
                    activity.saveStickerView.exportToFile(new File(MbbAplication.getApp().getFilesDir(), "auhorization.jpg"),
                            activity.bitmapWidth, activity.bitmapHeight);
                } else if (params[0] == 3) {
                    ImageUtils.saveBitmapToFile(new File(StoragePaths.getImagesDir() + "auhorization.jpg"),
                            activity.saveStickerView.exportBitmap(activity.bitmapWidth, activity.bitmapHeight));
                }
            }
        } catch (Exception e) {
            // Any exception during export becomes false, which onPostExecute reports as a failed
            // save.
            return false;
        }
        return true;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog opens before any work; in mode 3 it stays up past onPostExecute while the
        // upload runs.
        DialogUtil.showTransparentDialog(activity.context);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // Modes 1 and 2 end here with a toast. Mode 3 keeps the dialog open and uploads the
        // images-dir file when the export succeeded; the upload's result callback dismisses the dialog.
        if (mode == 2 || mode == 1) {
            DialogUtil.dismissAllDialogs();
            if (aBoolean)
                AppUtils.showToast(activity.context, "保存成功");
            else
                AppUtils.showToast(activity.context, "保存失败");
        } else if (aBoolean) {
            activity.uploadFile(new File(StoragePaths.getImagesDir() + "auhorization.jpg"));
        } else {
            DialogUtil.dismissAllDialogs();
            AppUtils.showToast(activity.context, "保存失败");
        }
    }
}
