/*
 * Handles the wallet response for the agent charge screen. On an OK reply it subtracts frozen cash
 * from the balance, stores the result on the activity and shows it in the balance label, formatted
 * in yuan.
 */
package com.jalnetia.app.moudle.wallet;

import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.WalletData;

public final class AgentChargeBalanceCallback extends JsonResponseHandler<SuperRequest<WalletData>> {
    final AgentChargeActivity activity;

    AgentChargeBalanceCallback(AgentChargeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<WalletData> response) {
        // A null or not-OK response leaves the stored balance and the label unchanged.
        if(response == null || !response.isOk()) return;
        AgentChargeActivity chargeActivity = activity;
        WalletData data = response.getData();
        long balance = data.getBalance();
        WalletData walletData = response.getData();
        // Example: a balance of 50000 with frozen cash of 20000 stores 30000 as available.
        chargeActivity.setAvailableBalance(balance - walletData.getFrozenCash());
        TextView balanceView = (TextView)activity._$_findCachedViewById(ResourceIds.balance_tv);
        balanceView.setText(AppUtils.formatYuan(activity.getAvailableBalance()));
    }
}
