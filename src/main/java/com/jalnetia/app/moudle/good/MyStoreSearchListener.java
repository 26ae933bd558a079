/*
 * Opens GoodsSearchActiviy with the extra 0 and a string chosen by the selected tab: tab 0 passes
 * "AUDITED", any other tab "TIMING_START".
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import app.util.IntentHelper;

final class MyStoreSearchListener implements View.OnClickListener {
    final MyStoreActivity store;

    MyStoreSearchListener(MyStoreActivity myStoreActivity) {
        this.store = myStoreActivity;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityWithExtras(this.store, 0, this.store.getSelectedTab() == 0 ? "AUDITED" : "TIMING_START", GoodsSearchActiviy.class);
    }

}
