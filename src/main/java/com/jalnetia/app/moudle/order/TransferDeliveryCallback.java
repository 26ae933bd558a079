/*
 * Reply handler for a transfer-to-keeper delivery started from ExchangeConfirmListener. An OK
 * response shows a success toast, finishes the activity reached through owner.host, and posts an
 * UpgradeEvent with that activity's order id.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.UpgradeEvent;
import de.greenrobot.event.EventBus;

public final class TransferDeliveryCallback extends JsonResponseHandler<BaseResponse> {
    final ExchangeConfirmListener owner;

    TransferDeliveryCallback(ExchangeConfirmListener exchangeConfirmListener) {
        this.owner = exchangeConfirmListener;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        // A null or non-OK response leaves the screen open and posts no event.
        if (baseResponse != null && baseResponse.isOk()) {
            AppUtils.showToast((Context) this.owner.host.activity.context, "转保管人发货成功");
            this.owner.host.activity.finish();
            EventBus.getDefault().post(new UpgradeEvent(this.owner.host.activity.getOrderDetail().getOrderId()));
        }
    }
}
