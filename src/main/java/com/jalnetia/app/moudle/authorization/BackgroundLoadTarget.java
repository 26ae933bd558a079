/*
 * Glide target for the background image; once the bitmap arrives it records the bitmap and its
 * size on the activity, then builds both sticker views.
 */
package com.jalnetia.app.moudle.authorization;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class BackgroundLoadTarget extends SimpleTarget<Bitmap> {
    final AuthorizationActivity activity;

    BackgroundLoadTarget(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        // A null bitmap leaves the activity untouched, with no stickers built.
        if (bitmap != null) {
            activity.backgroundBitmap = bitmap;
            activity.bitmapWidth = bitmap.getWidth();
            activity.bitmapHeight = bitmap.getHeight();
            // Order matters: layoutStickerView sets stickerHeight, which buildSaveSticker divides
            // by.
            activity.layoutStickerView();
            activity.buildSaveSticker();
        }

    }
}
