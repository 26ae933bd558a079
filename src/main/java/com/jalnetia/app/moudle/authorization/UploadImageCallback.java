package com.jalnetia.app.moudle.authorization;

import com.jalnetia.app.model.user.UploadImageResponse;

import app.http.JsonResponseHandler;

class UploadImageCallback extends JsonResponseHandler<UploadImageResponse> {
    final AuthorizationActivity activity;

    UploadImageCallback(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, UploadImageResponse result) {
        if (result != null && result.isOk()) {
            // Only the first returned URL is used to update the authorization image.
            activity.uploadImage(result.getData()[0]);
        }
    }
}
