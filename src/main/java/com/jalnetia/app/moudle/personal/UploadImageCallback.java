/*
 * Completes an upload for PersonalDataActivity: a successful reply saves the first string of
 * getData() as the introduction, and any other outcome saves an empty one, so saveIntroduction
 * runs either way.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.user.UploadImageResponse;

import app.http.JsonResponseHandler;

public final class UploadImageCallback extends JsonResponseHandler<UploadImageResponse> {
    final PersonalDataActivity activity;

    @Override
    public void onSuccess(int code, UploadImageResponse body) {
        if (body != null && body.isOks()) {
            PersonalDataActivity personalDataActivity = activity;
            String str = body.getData()[0];
            personalDataActivity.saveIntroduction(str);
        } else {
            activity.saveIntroduction("");
        }
    }

    UploadImageCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }
}
