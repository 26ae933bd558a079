/*
 * Reply handler for the united inventory exchange: on an OK response it marks the activity as
 * updating, shows a success toast, closes the activity and posts an UpdateInventoryEvent.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.UpdateInventoryEvent;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class ChangeStockSuccessCallback extends JsonResponseHandler<BaseResponse> {
    final ChangeProductSubmitClick productChangeClick;

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.isOk()) {
            this.productChangeClick.activity.setUpdatingText(true);
            AppUtils.showToast((Context) this.productChangeClick.activity.context, "调换成功");
            this.productChangeClick.activity.finish();
            // The "UNITED" type makes UnitedStockFragment reset to page 0 and reload; a null or
            // failed response does none of these steps.
            de.greenrobot.event.EventBus.getDefault().post(new UpdateInventoryEvent("UNITED"));
        }
    }

    ChangeStockSuccessCallback(ChangeProductSubmitClick changeProductSubmitClick) {
        this.productChangeClick = changeProductSubmitClick;
    }
}
