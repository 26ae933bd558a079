/*
 * Receives the order-detail reply for an audit action and, when the reply is non-null and reports
 * ok, opens a screen with the returned order detail, using owner for the Context. The type fixed
 * at construction chooses the screen.
 */
package com.jalnetia.app.moudle.order;

import app.http.JsonResponseHandler;
import app.util.IntentHelper;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.OrderDetail;

public final class AuditNavigateCallback extends JsonResponseHandler<SuperRequest<OrderDetail>> {
    final OrderDetailAdapter3 owner;
    final int type;

    @Override
    public void onSuccess(int statusCode, SuperRequest<OrderDetail> content) {
        if (content != null && content.isOk()) {
            // Type 0 opens AuditingActivity, 1 opens RejectActivity and 2 opens
            // EditAuditingActivity, each passed content.getData(). Any other type opens nothing,
            // as does a null or not-ok reply.
            switch (this.type) {
                case 0:
                    IntentHelper.startActivityWithObject(this.owner.getContext(), content.getData(), AuditingActivity.class);
                    break;
                case 1:
                    IntentHelper.startActivityWithObject(this.owner.getContext(), content.getData(), RejectActivity.class);
                    break;
                case 2:
                    IntentHelper.startActivityWithObject(this.owner.getContext(), content.getData(), EditAuditingActivity.class);
                    break;
                default:
                    break;
            }
        }

    }

    AuditNavigateCallback(OrderDetailAdapter3 owner, int type) {
        super();
        this.owner = owner;
        this.type = type;
    }
}
