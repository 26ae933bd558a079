/*
 * Click handler that starts GroupBuyOrderListActivity from the host PersonalFragment's
 * fatherActivity. It reads nothing from the clicked view, and nothing from the fragment except
 * that activity.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.moudle.groupbuy.GroupBuyOrderListActivity;

import app.util.IntentHelper;

final class GroupBuyOrderClickListener implements View.OnClickListener {
    final PersonalFragment host;

    GroupBuyOrderClickListener(PersonalFragment host) {
        this.host = host;
    }

    /**
     * Opens my group-buy orders.
     */
    @Override
    public final void onClick(View it) {
        IntentHelper.startActivity(host.fatherActivity, GroupBuyOrderListActivity.class);
    }
}
