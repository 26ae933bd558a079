package com.jalnetia.app.view;

import android.graphics.Bitmap;

import app.util.ImageUtils;

import d.a.a.h.a.c_2;
import d.a.a.h.b.g_2;

class ShareQrBitmapTarget extends g_2<Bitmap> {

    final ShareQrCallback owner;

    ShareQrBitmapTarget(ShareQrCallback owner) {
        this.owner = owner;
    }


    /**
     * Shows the QR bitmap in the card before saving, so the saved image includes it. An empty path
     * means nothing was saved.
     */
    @Override
    public void a(Bitmap bitmap, c_2<? super Bitmap> transition) {
        owner.owner.qrCodeView.setImageBitmap(bitmap);
        String strImgPath = owner.owner.saveShareImage();
        if (!strImgPath.isEmpty()) {
            ImageUtils.recycleBitmap(owner.owner.shareBitmap);
            owner.owner.callback.onSuccess(strImgPath);
        } else {
            owner.owner.callback.onFailure();
        }
    }
}
