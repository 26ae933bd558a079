/*
 * Opens MyWalletActivity when the fragment's auth status check passes, and shows the real-name
 * dialog otherwise. Both use the fragment's parent activity.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;
import com.jalnetia.app.moudle.wallet.MyWalletActivity;

final class WalletClickListener implements View.OnClickListener {
    final PersonalFragment holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!PersonalFragment.access$updateAuthStatus(this.holder)) {
            AppUtils.showRealNameDialog(this.holder.fatherActivity);
        } else {
            IntentHelper.startActivity(this.holder.fatherActivity, MyWalletActivity.class);
        }
    }

    WalletClickListener(PersonalFragment activityHolder) {
        this.holder = activityHolder;
    }
}
