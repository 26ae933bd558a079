/*
 * Receives the QR bitmap Glide loads for QrCodeCallback and places it in the card. It then saves
 * the share image and reports the path, or a failure, to the generator's callback.
 */
package com.jalnetia.app.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.util.ImageUtils;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class QrCodeBitmapTarget extends SimpleTarget<Bitmap> {

    final QrCodeCallback owner;

    QrCodeBitmapTarget(QrCodeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
        // The bitmap is set before saving because saveShareImage renders the view that contains
        // it.
        owner.owner.qrCodeView.setImageBitmap(bitmap);
        String strImgPath = owner.owner.saveShareImage();
        // saveShareImage returns an empty path when no bitmap was rendered or the file could not
        // be opened.
        if (!strImgPath.isEmpty()) {
            ImageUtils.recycleBitmap(owner.owner.shareBitmap);
            owner.owner.callback.onSuccess(strImgPath);
        } else {
            owner.owner.callback.onFailure();
        }
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        owner.owner.callback.onFailure();
    }
}
