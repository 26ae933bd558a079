/*
 * Receives the mini-program QR bitmap that MiniProgramQrCallback loads, and reaches the
 * ShareImageGenerator through two owner links. It shows the bitmap in qrCodeView, then saves the
 * share image. A non-empty path recycles shareBitmap and reports success with that path, while an
 * empty path or a failed load reports failure.
 */
package com.jalnetia.app.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import app.util.ImageUtils;

class MiniProgramImageTarget extends SimpleTarget<Bitmap> {
    final MiniProgramQrCallback owner;

    MiniProgramImageTarget(MiniProgramQrCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        owner.owner.owner.qrCodeView.setImageBitmap(resource);

        String path = owner.owner.owner.saveShareImage();
        if (!path.isEmpty()) {
            ImageUtils.recycleBitmap(owner.owner.owner.shareBitmap);
            owner.owner.owner.callback.onSuccess(path);
        } else {
            owner.owner.owner.callback.onFailure();
        }
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // Defers to super, then tells the owner's callback about the failure.
        super.onLoadFailed(e, errorDrawable);
        owner.owner.owner.callback.onFailure();
    }
}
