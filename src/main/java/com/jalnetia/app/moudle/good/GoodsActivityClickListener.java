/*
 * Right title button handler for GoodsActivity: users with agent access go to goods search, and
 * all other users go to the invite-code screen.
 */
package com.jalnetia.app.moudle.good;

import com.jalnetia.app.activity.InviteCodeActivity;
import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

class GoodsActivityClickListener implements QTitleLayout.OnRightClickListener {
    final GoodsActivity activity;

    GoodsActivityClickListener(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // Requires a current user; a null user makes this call throw.
        if (MbbAplication.getInstance().getCurrentUser().isEnableAgent()) {
            IntentHelper.startActivity(activity.context, GoodSearchActivity.class);
        } else {
            IntentHelper.startActivity(activity.context, InviteCodeActivity.class);
        }
    }
}
