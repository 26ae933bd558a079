/*
 * Saves the first URL returned by an image upload into BankInfoActivity.imageUrl when the reply is
 * ok. A not-ok reply leaves the earlier value in place.
 */
package com.jalnetia.app.moudle.wallet;

import app.http.JsonResponseHandler;

import com.jalnetia.app.model.user.UploadImageResponse;

class UploadImageCallback extends JsonResponseHandler<UploadImageResponse> {
    final BankInfoActivity activity;

    UploadImageCallback(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, UploadImageResponse response) {
        if (response.isOk()) {
            this.activity.imageUrl = response.getData()[0];
        }

    }
}
