/*
 * Receives the QR bitmap loaded by QrCodeCallback2 and acts on its ShareImageGenerator. The bitmap
 * goes into qrCodeView before saveShareImage runs. A non-empty path recycles shareBitmap and is
 * passed to onSuccess, while an empty path or a failed load calls onFailure.
 */
package com.jalnetia.app.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import app.util.ImageUtils;

class QrCodeImageTarget extends SimpleTarget<Bitmap> {
    final QrCodeCallback2 owner;

    QrCodeImageTarget(QrCodeCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        owner.owner.qrCodeView.setImageBitmap(resource);
        String path = owner.owner.saveShareImage();
        if (!path.isEmpty()) {
            ImageUtils.recycleBitmap(owner.owner.shareBitmap);
            owner.owner.callback.onSuccess(path);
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
