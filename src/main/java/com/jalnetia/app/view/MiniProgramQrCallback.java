/*
 * Middle step of the mini-program share chain: only when isOk holds does it load the returned QR
 * URL as a bitmap into a MiniProgramImageTarget, and a reply that is not ok reports nothing.
 */
package com.jalnetia.app.view;

import com.bumptech.glide.Glide;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wechat.MiniProgramQRData;

import app.http.JsonResponseHandler;

class MiniProgramQrCallback extends JsonResponseHandler<SuperRequest<MiniProgramQRData>> {
    final WxShareImageTarget owner;

    MiniProgramQrCallback(WxShareImageTarget owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int i, SuperRequest<MiniProgramQRData> request) {
        if (request.isOk()) {
            Glide.with(owner.owner.context).load(request.getData().getQrcodeUrl()).asBitmap().into(new MiniProgramImageTarget(MiniProgramQrCallback.this));
        }
    }
}
