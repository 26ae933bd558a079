/*
 * Handles the image-upload reply for account verification. On an OK response it stores the first
 * returned path on the activity and then triggers the activity's submit step.
 */
package com.jalnetia.app.moudle.verified;

import app.http.JsonResponseHandler;

import com.jalnetia.app.model.user.UploadImageResponse;

public final class AccountUploadCallback extends JsonResponseHandler<UploadImageResponse> {
    final AccountVerifiedActivity activity;

    @Override
    public void onSuccess(int statusCode, UploadImageResponse response) {
        if (null != response && response.isOk()) {
            // Assumes getData() holds at least one path, because only index 0 is read.
            AccountVerifiedActivity.setImagePath(this.activity, response.getData()[0]);
            AccountVerifiedActivity.invokeSubmit(this.activity);
        }

    }

    AccountUploadCallback(AccountVerifiedActivity activity) {
        this.activity = activity;
    }
}
