/*
 * On click, opens BuyWebView with the cart URL that MyStoreActivity.getCartUrl builds for this
 * activity, passed as a string.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import app.util.IntentHelper;

final class MyStoreBuyClickListener implements View.OnClickListener {
    final MyStoreActivity activity;

    MyStoreBuyClickListener(MyStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        IntentHelper.startActivityWithString(this.activity, MyStoreActivity.getCartUrl(this.activity), BuyWebView.class);
    }
}
