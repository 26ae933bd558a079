/*
 * Shows a selection popup under the tapped view, filled with the settlement status labels that
 * WithdrawFilterActivity provides. The picked key and label go to OrderIdActionCallback, which
 * updates the status text and the activity's stored status.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

import com.jalnetia.app.view.AgencyPopup;
import kotlin.jvm.internal.Intrinsics;

final class OrderActionCallback implements View.OnClickListener {
    final WithdrawFilterActivity activity;

    @Override
    public final void onClick(View it) {
        AgencyPopup agencyPopup = new AgencyPopup(this.activity);
        agencyPopup.setOptions(WithdrawFilterActivity.getStatusLabels(this.activity));
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        agencyPopup.showAtBottom(it);
        agencyPopup.setSelectListener(new OrderIdActionCallback(this));
    }

    OrderActionCallback(WithdrawFilterActivity withdrawFilterActivity) {
        this.activity = withdrawFilterActivity;
    }
}
