/*
 * On click, records a page-tracking event for SupplierStoreActivity and then opens
 * UnclaimedRedPacketActivity.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.moudle.redpacket.UnclaimedRedPacketActivity;

final class SupplierStoreRedPacketListener implements View.OnClickListener {
    final SupplierStoreActivity store;

    SupplierStoreRedPacketListener(SupplierStoreActivity supplierStoreActivity) {
        this.store = supplierStoreActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PageTracker.companion.getInstance().trackEvent(this.store, "1023_01001", new String[]{"1023_01"});
        // The tracking call receives the activity itself, but the launch uses the activity's
        // context field.
        IntentHelper.startActivity(this.store.context, UnclaimedRedPacketActivity.class);
    }
}
