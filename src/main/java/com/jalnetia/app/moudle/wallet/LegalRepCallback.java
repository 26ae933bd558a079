/*
 * Fills the withdrawal screen of WithDrwalsInActivity from the user's bank card list, using only
 * the first card. It shows the holder name and card tail, then settles how the opening bank is
 * chosen. If the card already has both a certified bank name and number, those are shown and
 * useCertifyBank is set for WithdrawConfirmListener. Otherwise the picker row is shown and made
 * clickable.
 */
package com.jalnetia.app.moudle.wallet;

import android.text.TextUtils;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.BankCardBean;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.List;

class LegalRepCallback extends JsonResponseHandler<SuperRequest<List<BankCardBean>>> {
    final WithDrwalsInActivity activity;

    LegalRepCallback(WithDrwalsInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<List<BankCardBean>> request) {
        if (request != null && request.isOks()) {
            // The list must hold at least one card, because element 0 is read without a size
            // check.
            this.activity.bankCard = request.getData().get(0);
            this.activity.bankNumberView.setText(this.activity.bankCard.getLegalRepName() + "（尾号 " + AppUtils.getCardTail(this.activity.bankCard) + "）");
            if (!TextUtils.isEmpty(this.activity.bankCard.getCertifyBankName()) && !TextUtils.isEmpty(this.activity.bankCard.getCertifyBankNo())) {
                ViewVisibilityUtils.hide(this.activity.arrowView);
                this.activity.bankNameView.setText(this.activity.bankCard.getCertifyBankName());
                ViewVisibilityUtils.hide(this.activity.topView);
                this.activity.useCertifyBank = true;
            } else {
                // No certified opening bank yet: let the user pick one
                ViewVisibilityUtils.show(this.activity.topView);
                ViewVisibilityUtils.show(this.activity.arrowView);
                // The else branch leaves useCertifyBank untouched, so it keeps its earlier value.
                // The listener starts SearchOpenBankActivity with request code 204, and the pick
                // returns to this activity.
                this.activity.openBankLayout.setOnClickListener(new OpenBankClickListener(this));
            }
        }

    }
}
