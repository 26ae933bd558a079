/*
 * Receives the bank card list response and refreshes BankCardActivity's list in place.
 */
package com.jalnetia.app.moudle.wallet;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.BankCardBean;

import java.util.List;

class BankCardListCallback extends JsonResponseHandler<SuperRequest<List<BankCardBean>>> {

    final BankCardActivity activity;
    BankCardListCallback(BankCardActivity bankCardActivity) {
        this.activity = bankCardActivity;
    }


    @Override
    public void onSuccess(int statusCode, SuperRequest<List<BankCardBean>> response) {
        // A null or not-ok response leaves the current list untouched. On success the list is
        // emptied and then refilled, so repeated loads replace cards rather than duplicate them,
        // and the adapter is told afterwards.
        if (response != null && response.isOk()) {
            activity.bankCards.clear();
            activity.bankCards.addAll(response.getData());
            activity.adapter.notifyDataSetChanged();
        }
    }


}
