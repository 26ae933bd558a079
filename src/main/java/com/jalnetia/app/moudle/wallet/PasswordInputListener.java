package com.jalnetia.app.moudle.wallet;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * a ignores its input. Only b triggers a password check.
 */
class PasswordInputListener implements GridPasswordView.a_2 {

    final CheckPswActivity activity;
    PasswordInputListener(CheckPswActivity checkPswActivity) {
        this.activity = checkPswActivity;
    }

    @Override
    public void a(String s) {}


    @Override
    public void b(String s) {
        activity.verifyPassword(s);
    }


}
