/*
 * Drives the verification-code button of BankInfoActivity during the resend countdown. Each tick
 * keeps the button unclickable and shows the seconds left; on finish it reads 重新获取 and becomes
 * clickable again.
 */
package com.jalnetia.app.moudle.wallet;

import android.os.CountDownTimer;

class VerifyCountDownTimer extends CountDownTimer {
    final BankInfoActivity activity;

    VerifyCountDownTimer(BankInfoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.verifyCodeButton.setText("重新获取");
        this.activity.verifyCodeButton.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.verifyCodeButton.setClickable(false);
        // Integer division truncates, so 59999 ms left shows as 59s, padded with four spaces on
        // each side.
        this.activity.verifyCodeButton.setText( "    " + millisUntilFinished / 1000L + "s    ");
    }
}
