package com.jalnetia.app.moudle.good;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.login.BaseResponse;

/**
 * Request callback for CentralWordActivity. onSuccess ignores both the status code and the body.
 */
class CentralWordCallback extends JsonResponseHandler<BaseResponse> {
    final CentralWordActivity activity;

    CentralWordCallback(CentralWordActivity centralWordActivity) {
        this.activity = centralWordActivity;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
    }
}
