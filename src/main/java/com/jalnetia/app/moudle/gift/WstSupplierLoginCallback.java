package com.jalnetia.app.moudle.gift;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.LoginData;

import app.http.JsonResponseHandler;

/**
 * Login as the chosen supplier's user; the next screen is picked by the activity.
 */
final class WstSupplierLoginCallback extends JsonResponseHandler<SuperRequest<LoginData>> {
    final SelectSupplierClickListener listener;

    WstSupplierLoginCallback(SelectSupplierClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int code, SuperRequest<LoginData> result) {
        if (result != null && result.isOk() && result.getData().getUser() != null) {
            this.listener.activity.handleLoginData(result.getData());
        }
    }
}
