/*
 * Settings menu with three entries. Changing the login password opens ConfirmPswActivity as type
 * 1, the about entry opens AboutActivity, and the exit button logs out. This activity listens to
 * all three views itself and dispatches on the view id; the back arrow uses SettingBackListener
 * instead.
 */
package com.jalnetia.app.moudle.setting;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.QTitleLayout;

import app.http.PlatformApi;
import app.util.IntentHelper;
import app.util.PrefsHelper;

public class SettingActivity extends BaseColorActivity implements View.OnClickListener {

    private RelativeLayout modifyPswLayout;
    private RelativeLayout aboutLayout;
    private Button exitButton;
    private QTitleLayout titleLayout;

    @Override
    public void initData() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new SettingBackListener(this));
        modifyPswLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        exitButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.titleView);
        modifyPswLayout = getView(R.id.rl_modifypaw);
        aboutLayout = getView(R.id.rl_aboutus);
        exitButton = getView(R.id.bt_exit);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_modifypaw:
                // Type 1 selects the old login password flow in ConfirmPswActivity.
                IntentHelper.startActivityWithType(context, 1, ConfirmPswActivity.class);
                break;
            case R.id.rl_aboutus:
                IntentHelper.startActivity(context, AboutActivity.class);
                break;
            case R.id.bt_exit:
                // Logout runs in this order: the login screen is started, MainActivity is finished
                // through the stack manager, the stored clientId is blanked, and bindAppUser is
                // sent. Its reply goes to LogoutCallback, which does nothing. Then the application
                // logs out, and this screen finishes last.
                IntentHelper.startActivity(context, LoginActivity.class);
                ActivityStackManager.getInstance().finishActivityByClass(MainActivity.class);
                // An empty string is stored for clientId rather than the key being removed.
                PrefsHelper.putString("clientId", "");
                PlatformApi.bindAppUser(new LogoutCallback(this));
                MbbAplication.getApp().logout();
                finish();
                break;
            default:
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_setting_layout);
    }
}
