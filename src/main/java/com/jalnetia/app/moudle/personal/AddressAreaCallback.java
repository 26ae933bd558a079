/*
 * Handles the area-list response for AddressManageActivity. The raw BaseResponse overload forwards
 * to the typed overload, which passes the list to updateAreaList only when the response is present
 * and isOk.
 */
package com.jalnetia.app.moudle.personal;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.personal.AreaData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddressAreaCallback extends JsonResponseHandler {
    final AddressManageActivity activity;

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        // The cast assumes the handler is given a SuperRequest, and any other BaseResponse subtype
        // throws ClassCastException here.
        onSuccess(i, (SuperRequest) baseResponse);
    }

    AddressAreaCallback(AddressManageActivity addressManageActivity) {
        super();
        this.activity = addressManageActivity;
    }

    public void onSuccess(int i, SuperRequest<List<AreaData>> superRequest) {
        if (superRequest != null && superRequest.isOk()) {
            AddressManageActivity addressManageActivity = this.activity;
            Object data = superRequest.getData();
            // A null data field throws from this check, with the message body.data, before
            // updateAreaList runs. A null or failed response is simply ignored.
            Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
            addressManageActivity.updateAreaList((List) data);
        }
    }
}
