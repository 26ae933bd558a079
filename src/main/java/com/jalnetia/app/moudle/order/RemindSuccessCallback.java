/*
 * Handles the response to the shipment-detail reminder request, showing a "reminded successfully"
 * toast only when the response is non-null and reports ok; onSuccess does nothing otherwise.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class RemindSuccessCallback extends JsonResponseHandler<BaseResponse> {


	final ShipmentDetailActivity activity;

	RemindSuccessCallback(ShipmentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int i, BaseResponse baseResponse) {
		if (baseResponse != null) {
			if (baseResponse.isOk()) {
				AppUtils.showToast(this.activity.context, "提醒成功");
			}
		}
	}
}
