/*
 * On click, opens SupplierIntroActivity with the store's supplier introduction text. That screen
 * shows the text, or a no-data layout when the text arrives empty.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import com.jalnetia.app.model.good.StoreInfo;

import app.util.IntentHelper;

final class MyStoreIntroClickListener implements View.OnClickListener {
    final StoreInfo storeInfo;
    final MyStoreActivity activity;

    MyStoreIntroClickListener(StoreInfo storeInfo, MyStoreActivity activity) {
        this.storeInfo = storeInfo;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        IntentHelper.startActivityWithString(this.activity, this.storeInfo.getSupplierIntroduction(), SupplierIntroActivity.class);
    }
}
