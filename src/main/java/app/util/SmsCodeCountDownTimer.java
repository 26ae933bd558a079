/*
 * Drives a resend-code countdown on a TextView. Each tick makes the view unclickable, sets the
 * idle background and shows the remaining seconds. On finish it restores the resend text,
 * clickability and the pressed background.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jalnetia.app.R;

/**
 * @Title SmsCodeCountDownTimer
 * @Description 验证码重新获取，倒计时
 */
public class SmsCodeCountDownTimer extends CountDownTimer {
    private TextView countdownButton;

    //参数（总时间，间隔时间，倒计时效果的按钮）
    public SmsCodeCountDownTimer(long millisInFuture, long countDownInterval, TextView countdownButton) {
        super(millisInFuture, countDownInterval);
        this.countdownButton = countdownButton;
    }

    @Override
    public void onFinish() {
        //倒计时完成时被调用
        countdownButton.setText("重新获取");
        countdownButton.setClickable(true);//重新获得点击
        countdownButton.setBackgroundResource(R.drawable.app_radius_y_bg_press_2);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //接收一个long类型的参数
        countdownButton.setClickable(false);
        countdownButton.setBackgroundResource(R.drawable.app_radius_y_bg_2);

        // Integer division truncates. For example, 59,800 ms left is shown as (59s).
        countdownButton.setText("(" + millisUntilFinished / 1000 + "s)");
    }
}
