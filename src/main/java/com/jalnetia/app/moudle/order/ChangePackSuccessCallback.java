/*
 * Handles the reply to a package-change request: on an OK response it closes the owning activity
 * and broadcasts an UpgradeEvent carrying the detail id.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.UpgradeEvent;

import app.http.JsonResponseHandler;

class ChangePackSuccessCallback extends JsonResponseHandler<BaseResponse> {
    final CancelOrderConfirmListener holder;

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.isOk()) {
            this.holder.owner.activity.finish();
            // UnitedStockFragment reloads its first page when this id matches a listed stock
            // item's product id.
            de.greenrobot.event.EventBus.getDefault().post(new UpgradeEvent(this.holder.owner.activity.detailId));
        }
    }

    ChangePackSuccessCallback(CancelOrderConfirmListener cancelOrderConfirmListener) {
        this.holder = cancelOrderConfirmListener;
    }
}
