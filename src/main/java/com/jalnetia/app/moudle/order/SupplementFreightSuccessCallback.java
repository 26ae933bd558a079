/*
 * Handles the reply to the freight supplement request: on an ok result it passes the returned long
 * value, as text, to dispatchPay and then calls runCheck.
 */
package com.jalnetia.app.moudle.order;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;

public final class SupplementFreightSuccessCallback extends JsonResponseHandler<SuperRequest<Long>> {
    SupplementFreightSuccessCallback(SupplementFreightSubmitClickListener owner) {
        this.owner = owner;
    }

    final SupplementFreightSubmitClickListener owner;

    @Override
    public void onSuccess(int code, SuperRequest<Long> t) {
        // A null or not-ok reply does nothing, so payment is not started.
        if (t != null && t.isOk()) {
            owner.activity.dispatchPay(String.valueOf(t.getData().longValue()));
            owner.activity.runCheck();
        }
    }
}
