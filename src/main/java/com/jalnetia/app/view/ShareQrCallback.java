package com.jalnetia.app.view;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wechat.MiniProgramQRData;

import app.http.JsonResponseHandler;

import d.a.a.k;

class ShareQrCallback extends JsonResponseHandler<SuperRequest<MiniProgramQRData>> {

    final ShareImageGenerator owner;

    ShareQrCallback(ShareImageGenerator owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<MiniProgramQRData> superRequest) {
        // A response that is not ok returns here without calling the share callback, so neither
        // onSuccess nor onFailure is reported.
        if (!superRequest.isOk()) {
            return;
        }
        k.b(owner.context)
                .a(superRequest.getData().getQrcodeUrl())
                .g()
                .a(new ShareQrBitmapTarget(this));
    }
}
