/*
 * Handles the reply to the forward request sent by VirtualDeliverConfirmListener. On an ok reply
 * it shows a success toast, closes the delivery activity and posts an UpgradeEvent with the order
 * id on the default EventBus.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.content.Context;

import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.UpgradeEvent;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class DeliverSuccessCallback extends JsonResponseHandler<BaseResponse> {
    DeliverSuccessCallback(VirtualDeliverConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        // A null or not-ok reply is ignored: no toast is shown and the screen stays open.
        if (baseResponse != null && baseResponse.isOk()) {
            AppUtils.showToast((Context) this.parent.parent.activity.context, "转保管人发货成功");
            this.parent.parent.activity.finish();
            de.greenrobot.event.EventBus eventBus = de.greenrobot.event.EventBus.getDefault();
            OrderDetail orderDetail = GroupBuyOrderDeliverActivity.getOrderDetail(this.parent.parent.activity);
            Long orderId = orderDetail != null ? orderDetail.getOrderId() : null;
            // A missing order detail or id throws NullPointerException after the toast and finish
            // have already happened, so no event is posted.
            if (orderId == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            eventBus.post(new UpgradeEvent(orderId.longValue()));
        }
    }

    final VirtualDeliverConfirmListener parent;
}
