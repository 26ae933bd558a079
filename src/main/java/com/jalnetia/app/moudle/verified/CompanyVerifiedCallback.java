/*
 * Closes out the company verification flow after an OK reply. Activities of four verification
 * classes are asked to finish through ActivityStackManager, the saved corporateKyc preference is
 * removed, and a result screen is started with the string PENDING. Any other reply, including
 * null, changes nothing.
 */
package com.jalnetia.app.moudle.verified;

import app.http.JsonResponseHandler;
import app.util.IntentHelper;
import app.util.PrefsHelper;

import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.ActivityStackManager;

public final class CompanyVerifiedCallback extends JsonResponseHandler<BaseResponse> {
    final CompanyBankVerifiedAcitivity activity;

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        if (response != null && response.isOk()) {
            ActivityStackManager.getInstance().finishActivityByClass(CompanyInfoVerifiedActivity.class);
            ActivityStackManager.getInstance().finishActivityByClass(CompanyInfoUpdateVerifiedAcitivity.class);
            // This includes the hosting activity, whose context is still used below to start the
            // result screen.
            ActivityStackManager.getInstance().finishActivityByClass(CompanyBankVerifiedAcitivity.class);
            ActivityStackManager.getInstance().finishActivityByClass(VerifiedUploadActivity.class);
            PrefsHelper.remove("corporateKyc");
            IntentHelper.startActivityWithString(this.activity.context, "PENDING", CompanyVerifiedResultActivity.class);
        }
    }

    CompanyVerifiedCallback(CompanyBankVerifiedAcitivity activity) {
        this.activity = activity;
    }
}
