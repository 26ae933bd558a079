package com.jalnetia.app.moudle.order;

import android.content.Context;

import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.UpgradeEvent;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

/**
 * Handles the reply to a lower-level stock transfer started from ChangeLowerSubmitListener.
 */
public final class LowerStockTransferCallback extends JsonResponseHandler<BaseResponse> {
    final ChangeLowerSubmitListener owner;

    LowerStockTransferCallback(ChangeLowerSubmitListener listener) {
        this.owner = listener;
    }

    public void onSuccess(int statusCode, BaseResponse content) {
        // Only an ok reply acts: it shows a success toast, posts an UpgradeEvent with the stock
        // item's product id on the default EventBus so subscribers can update that product, and
        // closes the activity; any other reply is ignored.
        if (content != null && content.isOk()) {
            AppUtils.showToast((Context) this.owner.getActivity().context, "下级库存转换成功");
            de.greenrobot.event.EventBus.getDefault().post(new UpgradeEvent(this.owner.getActivity().getStockItem().getProductId()));
            this.owner.getActivity().finish();
        }
    }
}
