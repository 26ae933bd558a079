/*
 * Handles the server reply to an inventory exchange started by ChangeProductClickListener. On an
 * OK reply it shows a success toast, posts an UpgradeEvent with the stock item's product id on the
 * default EventBus, and closes the activity.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.UpgradeEvent;
import de.greenrobot.event.EventBus;

class ChangeProductCallback2 extends JsonResponseHandler<SuperRequest<BaseResponse>> {
    final ChangeProductClickListener owner;

    ChangeProductCallback2(ChangeProductClickListener clickListener) {
        super();
        this.owner = clickListener;
    }

    @Override
    public void onSuccess(int i, SuperRequest<BaseResponse> request) {
        // A null or non-OK reply does nothing, so the screen stays open for another attempt.
        if (request != null && request.isOk()) {
            AppUtils.showToast((Context) this.owner.activity.context, "调换货物成功");
            EventBus.getDefault().post(new UpgradeEvent(this.owner.activity.stockItem.getProductId()));
            this.owner.activity.finish();
        }
    }
}
