/*
 * Handles the QR code reply requested by the consumer card and loads the returned QR image URL
 * with Glide into a ShareQrBitmapTarget, which saves and reports the share image.
 */
package com.jalnetia.app.view;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wechat.MiniProgramQRData;

import app.http.JsonResponseHandler;

import com.bumptech.glide.Glide;

class ShareQrCallback extends JsonResponseHandler<SuperRequest<MiniProgramQRData>> {

    final ShareImageGenerator owner;

    ShareQrCallback(ShareImageGenerator owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<MiniProgramQRData> superRequest) {
        // A response that is not ok is reported to the share callback as a failure.
        if (!superRequest.isOk()) {
            owner.callback.onFailure();
            return;
        }
        // The target holds this callback and reaches the generator's views and share callback
        // through its owner.
        Glide.with(owner.context)
                .load(superRequest.getData().getQrcodeUrl())
                .asBitmap()
                .into(new ShareQrBitmapTarget(this));
    }
}
