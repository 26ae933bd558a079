/*
 * On click, records a page-tracking event for MyStoreActivity and then opens
 * UnclaimedRedPacketActivity.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.moudle.redpacket.UnclaimedRedPacketActivity;

final class MyStoreRedPacketListener implements View.OnClickListener {
    final MyStoreActivity store;

    MyStoreRedPacketListener(MyStoreActivity myStoreActivity) {
        this.store = myStoreActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Tracking runs first, before the screen change is started.
        PageTracker.companion.getInstance().trackEvent(this.store, "1000006", new String[]{"1000"});
        IntentHelper.startActivity(this.store, UnclaimedRedPacketActivity.class);
    }
}
