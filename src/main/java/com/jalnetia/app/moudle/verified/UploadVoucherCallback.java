/*
 * Handles the voucher submission reply. On an OK response it finishes the upload activity and then
 * shows an "upload succeeded" toast; other replies, including null, do nothing.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import com.jalnetia.app.model.login.BaseResponse;

public final class UploadVoucherCallback extends JsonResponseHandler<BaseResponse> {
    final UploadVoucherActivity activity;

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        if (null != response && response.isOk()) {
            this.activity.finish();
            AppUtils.showToast((Context) this.activity, "上传成功");
        }

    }

    UploadVoucherCallback(UploadVoucherActivity activity) {
        this.activity = activity;
    }
}
