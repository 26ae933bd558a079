/*
 * Cancels the password check. It posts a CheckPaypswEvent with value 2 on the default EventBus,
 * then finishes CheckPswActivity.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

import com.jalnetia.app.model.wallet.CheckPaypswEvent;

class PswCancelListener implements View.OnClickListener {

    final CheckPswActivity activity;
    PswCancelListener(CheckPswActivity checkPswActivity) {
        this.activity = checkPswActivity;
    }

    @Override
    public void onClick(View view) {
        de.greenrobot.event.EventBus.getDefault().post(new CheckPaypswEvent(2));
        activity.finish();
    }


}
