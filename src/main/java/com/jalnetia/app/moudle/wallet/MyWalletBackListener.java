/*
 * Click handler that closes MyWalletActivity, attached to a plain View rather than to a title-bar
 * callback.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

class MyWalletBackListener implements View.OnClickListener {

    final MyWalletActivity activity;
    MyWalletBackListener(MyWalletActivity myWalletActivity) {
        this.activity = myWalletActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }



}
