/*
 * Title-bar left-button handler that closes the wallet settings screen by finishing its activity.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class WalletSettingBackListener implements QTitleLayout.OnLeftClickListener {
    final WalletSettingActivity activity;

    WalletSettingBackListener(WalletSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
