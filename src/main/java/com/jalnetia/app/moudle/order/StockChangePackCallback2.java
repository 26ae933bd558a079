/*
 * Reply handler for a package conversion: on an OK response it shows a success toast, posts an
 * UpgradeEvent for the converted item's product and closes the activity.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.UpgradeEvent;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

class StockChangePackCallback2 extends JsonResponseHandler<SuperRequest<BaseResponse>> {
    final StockChangePackActivity activity;

    @Override
    public void onSuccess(int i, SuperRequest<BaseResponse> superRequest) {
        if (superRequest != null) {
            if (superRequest.isOk()) {
                AppUtils.showToast((Context) this.activity.context, "包装转换成功");
                // UnitedStockFragment reloads from page 0 when a listed item's product id equals
                // this value; stockItem must already be set.
                de.greenrobot.event.EventBus.getDefault().post(new UpgradeEvent(this.activity.stockItem.getProductId()));
                this.activity.finish();
            }
        }
    }

    StockChangePackCallback2(StockChangePackActivity stockChangePackActivity) {
        this.activity = stockChangePackActivity;
    }
}
