/*
 * Handles the create-recharge response. When it succeeds and returns at least one order id, the
 * first id and the activity's recharge amount are passed to PayWayChooseActivity so a payment
 * method can be chosen.
 */
package com.jalnetia.app.moudle.wallet;

import app.http.JsonResponseHandler;
import app.util.IntentHelper;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.RechargeBackData;
import com.jalnetia.app.moudle.good.PayWayChooseActivity;

class RechargeCreateCallback extends JsonResponseHandler<SuperRequest<RechargeBackData>> {
    final RechargeActivity activity;

    RechargeCreateCallback(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public void onSuccess(int i, SuperRequest<RechargeBackData> superRequest) {
        if (superRequest != null) {
            if (superRequest.isOk()) {
                RechargeBackData data = superRequest.getData();


                String[] orderIds = data.getOrderIds();
                // Only the first order id is used; an empty array opens nothing and shows no
                // feedback.
                if (orderIds.length > 0) {
                    IntentHelper.startActivityWithStringAndAmount(this.activity.context, orderIds[0], this.activity.rechargeAmount, PayWayChooseActivity.class);
                }
            }
        }
    }
}
