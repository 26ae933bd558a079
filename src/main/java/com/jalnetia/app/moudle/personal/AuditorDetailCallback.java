/*
 * Receives the detail of one offline audit item, stores it in the activity's auditorData and then
 * binds it to the views; a null or failed response leaves the screen unchanged.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.OfflineAuditorData;

import app.http.JsonResponseHandler;

class AuditorDetailCallback extends JsonResponseHandler<SuperRequest<OfflineAuditorData>> {
    final OfflineAuditorDetailActivity activity;

    @Override
    public void onSuccess(int code, SuperRequest<OfflineAuditorData> body) {
        if (body != null && body.isOk()) {
            activity.auditorData = body.getData();
            activity.bindData();
        }
    }

    AuditorDetailCallback(OfflineAuditorDetailActivity activity) {
        this.activity = activity;
    }
}
