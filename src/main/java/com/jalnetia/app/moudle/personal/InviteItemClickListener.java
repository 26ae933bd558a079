/*
 * Opens OrderDetailActivity for a clicked invite row in MyInviteSearchActivity, passing the row's
 * registration order id converted to a long.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.personal.InviteData;
import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import app.util.AppUtils;
import app.util.IntentHelper;

class InviteItemClickListener extends ItemClickCallback<InviteData> {
    final MyInviteSearchActivity activity;

    @Override
    public void onItemClick(InviteData inviteData, int i, int i2) {
        // Rows whose order id is blank do nothing, so only rows with an id lead to the detail
        // screen.
        if (!AppUtils.isBlank(inviteData.getRegistOrderId())) {
            IntentHelper.startActivityWithId(this.activity.context,
                    Long.valueOf(inviteData.getRegistOrderId()).longValue(), OrderDetailActivity.class);
        }
    }

    InviteItemClickListener(MyInviteSearchActivity myInviteSearchActivity) {
        super();
        this.activity = myInviteSearchActivity;
    }
}
