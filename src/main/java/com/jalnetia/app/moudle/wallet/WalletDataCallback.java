/*
 * Applies wallet data from a response to MyWalletActivity and redraws only when that data has
 * changed.
 */
package com.jalnetia.app.moudle.wallet;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.WalletData;

class WalletDataCallback extends JsonResponseHandler<SuperRequest<WalletData>> {

    final MyWalletActivity activity;
    WalletDataCallback(MyWalletActivity myWalletActivity) {
        this.activity = myWalletActivity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<WalletData> response) {
        if (response != null && response.isOk()) {
            // A redraw happens when nothing is stored yet or the new data is not equal to the
            // stored data. An identical refresh therefore skips showWallet. The stored copy is
            // updated before drawing.
            if (activity.walletData == null || (activity.walletData != null && !activity.walletData.equals(response.getData()))) {
                activity.walletData = response.getData();
                activity.showWallet(response.getData());
            }
        }
    }




}
