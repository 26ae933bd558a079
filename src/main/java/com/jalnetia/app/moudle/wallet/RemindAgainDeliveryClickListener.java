/*
 * Clears the withdrawal filter when the title bar's right button is pressed. The start time, end
 * time, status label, amount and order number fields are all emptied.
 */
package com.jalnetia.app.moudle.wallet;

import android.widget.EditText;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import com.obratra.baselib.view.QTitleLayout;
import kotlin.jvm.internal.Intrinsics;

final class RemindAgainDeliveryClickListener implements QTitleLayout.OnRightClickListener {
    final WithdrawFilterActivity activity;

    @Override
    public final void onClick() {
        TextView tv_startime = (TextView) this.activity._$_findCachedViewById(ResourceIds.tv_startime);
        Intrinsics.checkExpressionValueIsNotNull(tv_startime, "tv_startime");
        tv_startime.setText("");
        TextView tv_end_time = (TextView) this.activity._$_findCachedViewById(ResourceIds.tv_end_time);
        Intrinsics.checkExpressionValueIsNotNull(tv_end_time, "tv_end_time");
        tv_end_time.setText("");
        TextView tv_state = (TextView) this.activity._$_findCachedViewById(ResourceIds.tv_state);
        Intrinsics.checkExpressionValueIsNotNull(tv_state, "tv_state");
        tv_state.setText("");
        ((EditText) this.activity._$_findCachedViewById(ResourceIds.et_amount)).setText("");
        ((EditText) this.activity._$_findCachedViewById(ResourceIds.et_orderNum)).setText("");
        // The stored settlement status is reset as well; the label and the key are kept
        // separately, so clearing only the label would leave the old key in place.
        this.activity.setSettlementStatus("");
    }

    RemindAgainDeliveryClickListener(WithdrawFilterActivity withdrawFilterActivity) {
        this.activity = withdrawFilterActivity;
    }
}
