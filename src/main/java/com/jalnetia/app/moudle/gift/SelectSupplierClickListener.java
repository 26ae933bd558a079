/*
 * Confirm handler for the supplier picker. It shows a transparent dialog, then logs in with the
 * activity's user id and selected value, and hands the reply to a WstSupplierLoginCallback built
 * from this listener.
 */
package com.jalnetia.app.moudle.gift;

import android.view.View;

import app.http.PlatformApi;
import app.util.DialogUtil;

final class SelectSupplierClickListener implements View.OnClickListener {

    final WstSelectSupplierActivity activity;

    @Override
    public final void onClick(View view) {
        DialogUtil.showTransparentDialog(this.activity);
        PlatformApi.loginWithUserId(String.valueOf(this.activity.getUserId()), this.activity.getValue(),
                new WstSupplierLoginCallback(this));
    }

    SelectSupplierClickListener(WstSelectSupplierActivity activity) {
        this.activity = activity;
    }
}
