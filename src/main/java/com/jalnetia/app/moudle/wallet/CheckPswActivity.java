/*
 * Collects the payment password in a grid input over a transparent background. Password changes go
 * to PasswordInputListener, and the back image goes to PswCancelListener. checkPassword shows a
 * transparent progress dialog and sends the password to the server, and PswVerifyCallback handles
 * the reply. The hardware back key posts a CheckPaypswEvent with value 2 on EventBus before the
 * normal back handling runs.
 */
package com.jalnetia.app.moudle.wallet;

import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import app.http.PlatformApi;
import app.util.DialogUtil;
import com.jungly.gridpasswordview.GridPasswordView;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.wallet.CheckPaypswEvent;
import com.obratra.baselib.view.ViewVisibilityUtils;
import de.greenrobot.event.EventBus;

public class CheckPswActivity extends BaseActivity {
    GridPasswordView passwordView;
    private TextView bankText;
    private ImageView backImage;
    Handler handler = new CheckPswHandler(this);
    int type;

    @Override
    public void initData() {
        passwordView.setOnPasswordChangedListener(new PasswordInputListener(this));
        backImage.setOnClickListener(new PswCancelListener(this));
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set after super.finish so that it takes the place of the default
        // transition.
        overridePendingTransition(R.anim.left_in, R.anim.push_buttom_out);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initIntent() {
        // type falls back to 0 when the intent has no "type" extra.
        this.type = getIntent().getIntExtra("type", 0);

    }

    @Override
    public void initView() {
        backImage = (ImageView) findViewById(R.id.im_bk);
        bankText = (TextView) findViewById(R.id.text_bank);
        // The bank line of the shared dialog layout is hidden on this screen.
        ViewVisibilityUtils.hide(bankText);
        passwordView = (GridPasswordView) findViewById(R.id.pswView);
        // Test account: fill in the password and submit automatically
        if (MbbAplication.getApp().getCurrentUser().getCellphone().equals("13000000000")) {
            passwordView.setPassword("111111");
            // Message 0 is sent to CheckPswHandler after an 800 ms delay.
            handler.sendEmptyMessageDelayed(0, 800);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            EventBus.getDefault().post(new CheckPaypswEvent(2));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView() {
        setColor(R.color.transparent);
        setContentView(R.layout.dialog_pay_layout);
    }

    final void checkPassword(String password) {
        DialogUtil.showTransparentDialog(context);
        PlatformApi.checkPayPassword(password, new PswVerifyCallback(this));
    }

}
