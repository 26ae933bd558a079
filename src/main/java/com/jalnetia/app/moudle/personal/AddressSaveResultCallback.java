/*
 * Handles the reply to the address update. On success it fetches the user profile and passes
 * itself along, so that AddressSaveCallback can reach the activity through listener. A null or
 * failed reply ends the chain quietly.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;
import app.http.PlatformApi;

public final class AddressSaveResultCallback extends JsonResponseHandler<BaseResponse> {
    final AddressSubmitClickListener2 listener;
    AddressSaveResultCallback(AddressSubmitClickListener2 listener){
        this.listener = listener;
    }

    @Override
    public void onSuccess(int               statusCode, BaseResponse              body) {
        if (body==null||!body.isOk()) return;

        PlatformApi.getProfile(new AddressSaveCallback(this));
    }

}
