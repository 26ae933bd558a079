/*
 * Click handler for the contract entry that opens MyContractActivity only after the fragment
 * reports that real-name verification has passed.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;

final class ContractClickListener implements View.OnClickListener {

    final PersonalFragment host;

    ContractClickListener(PersonalFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        // Otherwise it shows a toast asking the user to complete real-name verification first.
        if (!host.isAuthPassed()) {
            AppUtils.showToast(host.fatherActivity, "请先完成实名认证流程");
        } else {
            // An empty string is passed as the launch extra.
            IntentHelper.startActivityWithString(host.fatherActivity, "", MyContractActivity.class);

        }
    }
}
