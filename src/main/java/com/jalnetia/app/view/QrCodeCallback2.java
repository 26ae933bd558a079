package com.jalnetia.app.view;

import com.bumptech.glide.Glide;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wechat.MiniProgramQRData;

import app.http.JsonResponseHandler;

class QrCodeCallback2 extends JsonResponseHandler<SuperRequest<MiniProgramQRData>> {
    final ShareImageGenerator owner;

    QrCodeCallback2(ShareImageGenerator owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int i, SuperRequest<MiniProgramQRData> request) {
        // Loads the returned QR image only when isOk holds. Otherwise the owner's callback hears
        // of a failure.
        if (request.isOk()) {
            Glide.with(owner.context).load(request.getData().getQrcodeUrl()).asBitmap().into(new QrCodeImageTarget(QrCodeCallback2.this));
        } else {
            owner.callback.onFailure();
        }
    }
}
