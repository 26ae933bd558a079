/*
 * Handles the authorization-list response for MyCardInfoActivity and hands the data to it through
 * the static setAuthorizations helper.
 */
package com.jalnetia.app.moudle.personal;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.authorization.AuthorizationData;

import java.util.List;

public final class AuthorizationCallback2 extends JsonResponseHandler<SuperRequest<List<AuthorizationData>>> {
    final MyCardInfoActivity activity;

    AuthorizationCallback2(MyCardInfoActivity myCardInfoActivity) {
        this.activity = myCardInfoActivity;
    }

    @Override // app.http.JsonResponseHandler
    public void onSuccess(int i, SuperRequest<List<AuthorizationData>> superRequest) {
        // Only a non-null response whose isOks check passes reaches the activity; any other
        // response is silently ignored.
        if (superRequest != null && superRequest.isOks()) {
            MyCardInfoActivity.setAuthorizations(this.activity, superRequest.getData());
        }
    }
}
