/*
 * Forwards the pay request's reply, unchanged and without a status check, to the host's
 * onPayResponse, which decides how to handle it.
 */
package com.jalnetia.app.moudle.good;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;

public final class GoodsResponseCallback extends JsonResponseHandler<BaseResponse> {
    final PayChooseBaseActivity fragment;


    GoodsResponseCallback(PayChooseBaseActivity payChooseBaseActivity) {
        this.fragment = payChooseBaseActivity;
    }


    public void onSuccess(int i, BaseResponse baseResponse) {
        this.fragment.onPayResponse(baseResponse);
    }
}
