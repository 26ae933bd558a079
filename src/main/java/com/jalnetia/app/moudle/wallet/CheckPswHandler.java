package com.jalnetia.app.moudle.wallet;

import android.os.Handler;
import android.os.Message;

/**
 * Every message runs one checkPassword call, whatever its what or arg fields hold.
 */
class CheckPswHandler extends Handler {

    final CheckPswActivity activity;
    CheckPswHandler(CheckPswActivity checkPswActivity) {
        this.activity = checkPswActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.checkPassword("111111");
    }

}
