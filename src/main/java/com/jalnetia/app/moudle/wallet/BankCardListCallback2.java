/*
 * Decides where the withdraw action of WithDrawingActivity leads once the user's bank card list
 * arrives. With a non-empty list it opens WithDrwalsInActivity carrying the withdrawable balance;
 * otherwise it opens BankCardActivity so a card can be added first. A null or not-ok request does
 * nothing.
 */
package com.jalnetia.app.moudle.wallet;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.BankCardBean;

import java.util.Collection;
import java.util.List;

class BankCardListCallback2 extends JsonResponseHandler<SuperRequest<List<BankCardBean>>> {
    final WithDrawingActivity activity;

    BankCardListCallback2(WithDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<List<BankCardBean>> request) {
        if (request != null && request.isOks()) {
            if (AppUtils.isNotEmpty((Collection) request.getData())) {
                // walletData is dereferenced here, so it has to be loaded before this reply
                // arrives; its withdrawable balance is handed on as a long.
                IntentHelper.startActivityWithLong(this.activity.context, this.activity.walletData.getWithdrawBalance(), WithDrwalsInActivity.class);
            } else {
                IntentHelper.startActivity(this.activity.context, BankCardActivity.class);
            }
        }

    }
}
