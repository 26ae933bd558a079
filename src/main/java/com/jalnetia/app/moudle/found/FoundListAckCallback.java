/*
 * Response handler whose onSuccess is empty, so a successful response changes nothing in
 * FoundListActivity beyond what the base handler does.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;

class FoundListAckCallback extends JsonResponseHandler<BaseResponse> {
    final FoundListActivity activity;

    FoundListAckCallback(FoundListActivity foundListActivity) {
        this.activity = foundListActivity;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
    }
}
