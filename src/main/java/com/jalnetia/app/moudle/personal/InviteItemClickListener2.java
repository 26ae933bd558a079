/*
 * When a row is tapped, opens the order detail for the invited user's registration order, passing
 * the order id as a long together with a true flag.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.personal.InviteData;
import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import app.util.AppUtils;
import app.util.IntentHelper;

class InviteItemClickListener2 extends ItemClickCallback<InviteData> {
    final  InviteListFragment  fragment;
    InviteItemClickListener2(InviteListFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(InviteData              obj,                           int              viewId,
                            int position) {
        // Rows with a blank registration order id do nothing. A non-blank id that is not a number
        // makes Long.valueOf throw.
        if (AppUtils.isBlank(obj.getRegistOrderId())) return;
        IntentHelper.startActivityWithLongAndBoolean(fragment.fatherActivity, Long.valueOf(obj.getRegistOrderId()),                true,OrderDetailActivity.class);
    }

}
