/*
 * Opens a detail screen for an order once its details arrive, choosing the screen by the type
 * given at construction. Type 0 opens AuditingActivity, 1 opens RejectActivity and 2 opens
 * EditAuditingActivity, each receiving the response's OrderDetail. Any other type, a null response
 * or a failed one opens nothing.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.order.AuditingActivity;
import com.jalnetia.app.moudle.order.EditAuditingActivity;
import com.jalnetia.app.moudle.order.RejectActivity;

import app.http.JsonResponseHandler;
import app.util.IntentHelper;

public final class OrderDetailCallback extends JsonResponseHandler<SuperRequest<OrderDetail>> {
    final OffRegisterActivity activity;
    final int type;

    OrderDetailCallback(OffRegisterActivity activity, int i) {
        this.activity = activity;
        this.type = i;
    }

    @Override
    public void onSuccess(int i, SuperRequest<OrderDetail> superRequest) {
        if (superRequest != null && superRequest.isOk()) {
            switch (this.type) {
                case 0:
                    IntentHelper.startActivityWithObject(this.activity.context, superRequest.getData(), AuditingActivity.class);
                    return;
                case 1:
                    IntentHelper.startActivityWithObject(this.activity.context, superRequest.getData(), RejectActivity.class);
                    return;
                case 2:
                    IntentHelper.startActivityWithObject(this.activity.context, superRequest.getData(), EditAuditingActivity.class);
                    return;
                default:
                    return;
            }
        }
    }
}
