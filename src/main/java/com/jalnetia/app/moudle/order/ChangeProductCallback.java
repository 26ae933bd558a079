/*
 * Receives the product-change reply and hands its ChangeData to the activity's bindSpecs. It does
 * so only when the body is present and reports success; a failed or empty reply is silently
 * ignored.
 */
package com.jalnetia.app.moudle.order;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.ChangeData;

class ChangeProductCallback extends JsonResponseHandler<SuperRequest<ChangeData>> {
    final ChangeProductActivity activity;

    ChangeProductCallback(ChangeProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<ChangeData> body) {
        if ((body != null) && (body.isOk())) {
            this.activity.bindSpecs(body.getData());
        }
    }
}
