/*
 * Guards entry to the wallet screen. Every click logs a tracking event, and then
 * IndexNavigator.needsKycOrPaypwd decides whether to show the real-name dialog or start
 * MyWalletActivity.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.AppUtils;
import app.util.IndexNavigator;
import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.moudle.wallet.MyWalletActivity;

final class WalletClickListener implements View.OnClickListener {
    final HomeDataFragment fragment;

    WalletClickListener(HomeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PageTracker.companion.getInstance().trackEvent(fragment.fatherActivity, "1029_03002", new String[]{"1029_03"});
        // When this check returns true the wallet is not opened at all; the dialog is shown in its
        // place, and the event above has already been logged.
        if (IndexNavigator.needsKycOrPaypwd()) {
            AppUtils.showRealNameDialog(fragment.fatherActivity);
        } else {
            IntentHelper.startActivity(fragment.fatherActivity, MyWalletActivity.class);
        }
    }
}
