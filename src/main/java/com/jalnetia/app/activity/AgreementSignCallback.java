/*
 * Handles the reply to an agreement submission. Only a non-null reply that reports success hides
 * the confirm button and marks the current user as having agreed. Otherwise both stay as they
 * were, so the button can be tapped again.
 */
package com.jalnetia.app.activity;

import app.http.JsonResponseHandler;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.ViewVisibilityUtils;

class AgreementSignCallback extends JsonResponseHandler<BaseResponse> {


    final AgreementWebActivity agreementActivity;

    AgreementSignCallback(AgreementWebActivity agreementActivity) {
        this.agreementActivity = agreementActivity;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        if (response == null || !response.isOk()) {
            return;
        }
        ViewVisibilityUtils.hide(agreementActivity.sureButton);
        MbbAplication.getApp().getCurrentUser().setAgreement(true);
    }
}
