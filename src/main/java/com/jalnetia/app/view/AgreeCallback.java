/*
 * Handles the reply to an agreement submission, marking the current user as agreed and closing the
 * dialog on success.
 */
package com.jalnetia.app.view;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;

import app.util.AppUtils;

class AgreeCallback extends JsonResponseHandler<BaseResponse> {

    final AgreementDialog dialog;

    AgreeCallback(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        // A null or failed reply leaves the dialog open, so the user can agree again.
        if (baseResponse == null || !baseResponse.isOk()) {
            return;
        }

        AppUtils.getCurrentUser().setAgreement(true);
        dialog.dismiss();
    }
}
