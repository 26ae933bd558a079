/*
 * Handles the reply to forwarding an order upward. On success it shows a toast, finishes the
 * deliver activity and posts an UpgradeEvent with the order id on the default EventBus for
 * subscribers. A null or failed reply does nothing.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.content.Context;

import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.UpgradeEvent;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class UpgradeDeliverCallback extends JsonResponseHandler<BaseResponse> {
    final DeliverConfirmListener owner;


    UpgradeDeliverCallback(DeliverConfirmListener deliverConfirmListener) {
        this.owner = deliverConfirmListener;
    }


    public void onSuccess(int i, BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.isOk()) {
            AppUtils.showToast((Context) this.owner.host.activity.context, "\u8f6c\u4e0a\u7ea7\u53d1\u8d27\u6210\u529f");
            // finish only schedules the close, so the activity's order detail can still be read
            // below.
            this.owner.host.activity.finish();
            de.greenrobot.event.EventBus eventBus = de.greenrobot.event.EventBus.getDefault();
            OrderDetail orderDetail = GroupBuyOrderDeliverActivity.getOrderDetail(this.owner.host.activity);
            Long orderId = orderDetail != null ? orderDetail.getOrderId() : null;
            // A missing order id throws a NullPointerException instead of posting an event without
            // one.
            if (orderId != null) {
                eventBus.post(new UpgradeEvent(orderId.longValue()));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
    }
}
