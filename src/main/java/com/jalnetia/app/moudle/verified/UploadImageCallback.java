/*
 * Upload callback for the bank-verification screen that stores the uploaded bank-card image's URL
 * in the activity.
 */
package com.jalnetia.app.moudle.verified;

import app.http.JsonResponseHandler;
import kotlin.jvm.internal.Intrinsics;

import com.jalnetia.app.model.user.UploadImageResponse;

public final class UploadImageCallback extends JsonResponseHandler<UploadImageResponse> {
    final BankVerifiedActivity activity;

    @Override
    public void onSuccess(int status, UploadImageResponse body) {
        if (body != null && body.isOk()) {
            BankVerifiedActivity bankVerifiedActivity = this.activity;
            // Only the first URL in the response's data array is kept; any further entries are
            // ignored.
            String url = body.getData()[0];
            Intrinsics.checkExpressionValueIsNotNull(url, "body.data[0]");
            BankVerifiedActivity.setBankCardImageUrl(bankVerifiedActivity, url);
        }
    }

    UploadImageCallback(BankVerifiedActivity activity) {
        this.activity = activity;
    }
}
