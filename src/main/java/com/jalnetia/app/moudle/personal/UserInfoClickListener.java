/*
 * Click handler that opens NewUserInfoActivity from the hosting fragment's fatherActivity.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;

final class UserInfoClickListener implements View.OnClickListener {

    final PersonalFragment host;

    UserInfoClickListener(PersonalFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        IntentHelper.startActivity(host.fatherActivity, NewUserInfoActivity.class);
    }
}
