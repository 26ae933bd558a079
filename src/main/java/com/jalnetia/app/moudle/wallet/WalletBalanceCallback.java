/*
 * Shows the withdrawable balance from the wallet reply in the balance view of RechargeActivity,
 * formatted by AppUtils.formatYuan. A null or not-ok reply leaves the view unchanged.
 */
package com.jalnetia.app.moudle.wallet;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.WalletData;

class WalletBalanceCallback extends JsonResponseHandler<SuperRequest<WalletData>> {
    final RechargeActivity activity;

    WalletBalanceCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<WalletData> request) {
        if (request != null && request.isOks()) {
            this.activity.balanceView.setText(AppUtils.formatYuan(request.getData().getWithdrawBalance()));
        }

    }
}
