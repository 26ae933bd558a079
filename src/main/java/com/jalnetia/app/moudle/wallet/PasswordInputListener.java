/*
 * Bridges the grid password view to CheckPswActivity by forwarding each finished entry to
 * checkPassword.
 */
package com.jalnetia.app.moudle.wallet;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * onTextChanged ignores its input. Only onInputFinish triggers a password check.
 */
class PasswordInputListener implements GridPasswordView.OnPasswordChangedListener {

    final CheckPswActivity activity;
    PasswordInputListener(CheckPswActivity checkPswActivity) {
        this.activity = checkPswActivity;
    }

    @Override
    public void onTextChanged(String s) {}


    @Override
    public void onInputFinish(String s) {
        // The string arrives unchanged. No length or content check happens before the activity
        // receives it.
        activity.checkPassword(s);
    }


}
