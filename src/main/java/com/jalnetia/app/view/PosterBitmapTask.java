/*
 * Builds the QR share image off the main thread and then shows it. In the background it uses the
 * app_logo resource when the supplier logo URL is blank and a downloaded bitmap otherwise, then
 * passes that logo and the share URL to ImageSaver.save at getQrSharePath. On the main thread it
 * records the result in imageReady and decodes and displays the saved file only on success. It
 * calls notifyShareResult either way.
 */
package com.jalnetia.app.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;

import app.util.AppUtils;
import app.util.ImageUtils;
import app.widget.qrcode.encode.ImageSaver;

class PosterBitmapTask extends AsyncTask<Void, Void, Boolean> {
    final ShareImageGenerator owner;

    PosterBitmapTask(ShareImageGenerator owner) {
        this.owner = owner;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        Bitmap bitmap;
        if (AppUtils.isBlank(MbbAplication.getApp().getCurrentUser().getSystemConfig().getSupplierLogoUrl())) {
            bitmap = BitmapFactory.decodeResource(MbbAplication.getApp().getResources(), R.drawable.app_logo);
        } else {
            bitmap = AppUtils.downloadBitmap(MbbAplication.getApp().getCurrentUser().getSystemConfig().getSupplierLogoUrl());
        }
        boolean result = ImageSaver.save(owner.shareUrl, 400, 400, bitmap, owner.getQrSharePath());
        // The logo bitmap is recycled once the save attempt has finished.
        if (bitmap != null) {
            ImageUtils.recycleBitmap(bitmap);
        }
        if (result) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        owner.imageReady = result;
        if (result) {
            owner.shareBitmap = BitmapFactory.decodeFile(owner.getQrSharePath());
            owner.qrCodeView.setImageBitmap(owner.shareBitmap);
        }

        owner.notifyShareResult();
    }
}
