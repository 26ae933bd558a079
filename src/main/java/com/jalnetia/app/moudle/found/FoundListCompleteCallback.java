/*
 * Response handler with an empty onSuccess; a successful response leaves FoundListActivity
 * unchanged.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;

class FoundListCompleteCallback extends JsonResponseHandler<BaseResponse> {
    final FoundListActivity activity;

    FoundListCompleteCallback(FoundListActivity foundListActivity) {
        this.activity = foundListActivity;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
    }
}
