/*
 * First step of the mini-program share chain. Once Glide delivers the bitmap it is shown in the
 * given ImageView, and only then is the QR code requested from PlatformApi with the literal app id
 * string, the generator's shareUrl and qrUrl, for MiniProgramQrCallback to handle.
 */
package com.jalnetia.app.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import app.http.PlatformApi;

class WxShareImageTarget extends SimpleTarget<Bitmap> {
    final ShareImageGenerator owner;
    final ImageView imageView;
    final String qrUrl;

    WxShareImageTarget(ShareImageGenerator owner, ImageView iv, String qrUrl) {
        this.owner = owner;
        this.imageView = iv;
        this.qrUrl = qrUrl;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        imageView.setImageBitmap(resource);
        PlatformApi.getMiniProgramQrCode("WECHAT_APP_ID", owner.shareUrl, qrUrl, new MiniProgramQrCallback(WxShareImageTarget.this));
    }
}
