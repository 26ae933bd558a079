/*
 * First step of charging a subordinate. Once canCharge passes, a dialog warns that the amount is
 * deducted from the user's own balance. Confirming hands off to ConfirmChargeListener, and
 * cancelling uses DismissDialogListener.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

import com.obratra.baselib.view.dialog.IosDialog;

final class ChargeClickListener implements View.OnClickListener {

    final AgentChargeActivity activity;
    ChargeClickListener(AgentChargeActivity agentChargeActivity) {
        this.activity = agentChargeActivity;
    }


    @Override
    public final void onClick(View view) {
        // When canCharge is false, no dialog appears and nothing else happens.
        if (activity.canCharge()) {
            IosDialog dialog = new IosDialog(activity.context);
            dialog.setContent("为下级充值金额将从您余额中扣除，是否确认要为他充值？");
            dialog.setButtons("取消", DismissDialogListener.INSTANCE, "确认", new ConfirmChargeListener(this));
            dialog.show();
        }
    }


}
