/*
 * Opens OffRegisterCancleActivity from the given OffRegisterActivity's context when the title
 * bar's right action is tapped; it keeps no state beyond that activity reference.
 */
package com.jalnetia.app.activity;

import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

final class CancelClickListener implements QTitleLayout.OnRightClickListener {
    final OffRegisterActivity activity;

    @Override
    public final void onClick() {
        IntentHelper.startActivity(this.activity.context, OffRegisterCancleActivity.class);
    }

    CancelClickListener(OffRegisterActivity offRegisterActivity) {
        this.activity = offRegisterActivity;
    }
}
