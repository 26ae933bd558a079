package com.jalnetia.app.moudle.gift;

import com.jalnetia.app.model.user.MultiUserData;
import com.obratra.baselib.view.adapter.ItemClickCallback;

/**
 * A tapped supplier row becomes the user to log in as and gets the check mark.
 */
final class WstSupplierItemClickListener extends ItemClickCallback<MultiUserData> {
    final WstSelectSupplierActivity activity;

    WstSupplierItemClickListener(WstSelectSupplierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(MultiUserData item, int viewId, int position) {
        this.activity.setUserId(item.getUserId());
        this.activity.adapter.setSelectedPosition(position);
    }
}
