/*
 * Handles the file upload in mode 3. A usable response passes the first returned URL to
 * uploadImage; anything else ends in the failure toast.
 */
package com.jalnetia.app.moudle.authorization;

import com.jalnetia.app.model.user.UploadImageResponse;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import cz.msebera.android.httpclient.Header;

class UploadImageCallback extends JsonResponseHandler<UploadImageResponse> {
    final AuthorizationActivity activity;

    UploadImageCallback(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, UploadImageResponse result) {
        // Success needs a non-null response that reports ok and at least one URL in data; only
        // data[0] is used.
        if (result != null && result.isOk() && result.getData() != null && result.getData().length > 0) {
            activity.uploadImage(result.getData()[0]);
        } else {
            // Unusable responses go through onFailure with null details, so both paths end with
            // the same failure toast.
            onFailure(statusCode, null, null, null);
        }
    }

    /** A refused or failed upload ends the save with its failure. */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
        AppUtils.showToast(activity.context, "保存失败");
    }
}
