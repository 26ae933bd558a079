/*
 * Base for screens with the same onCreate step order and paired registrations as BaseActivity, but
 * without setColor or getView. Its status-bar styling makes the bar translucent and sets the
 * fallback color only when setStatusBarDarkTheme with false fails. It sets neither
 * fitsSystemWindows nor a final bar color.
 */
package com.jalnetia.app.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.DensityUtils;
import com.umeng.analytics.MobclickAgent;

import app.util.PageTracker;
import app.util.TitleBarHelper;

public abstract class BaseCoreActivity extends FragmentActivity {
    public Activity context;



    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,
                resources.getDisplayMetrics());
        return resources;
    }



    protected void initStatusColor() {
        TitleBarHelper.setTranslucentStatus(this);
        if (!TitleBarHelper.setStatusBarDarkTheme(this,false)) {
            TitleBarHelper.setStatusBarColor(this,0x55000000);
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().addActivity(this);
        // Registered here and unregistered in onDestroy; the activity stack entry below follows
        // the same pairing.
        de.greenrobot.event.EventBus.getDefault().register(this);
        context = this;
        setContentView();
        initIntent();
        initView();
        initData();
        initListener();
        PageTracker.Companion.getInstance().trackPage(this, new String[0]);
        // Runs last, after the subclass has set its layout, data and listeners.
        initStatusColor();

    }



    public abstract void initData();

    public abstract void initIntent();

    public abstract void initListener();

    public abstract void initView();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        ActivityStackManager.getInstance().removeActivity(this);

    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reapplies the custom density whenever saved state is restored.
        DensityUtils.setCustomDensity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the analytics agent sees each pause and resume of this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    public abstract void setContentView();

    /**
     * 自定义事件回调
     *
     * @param event
     */
    public void onEventMainThread(de.greenrobot.event.EventBus event) {

    }
}
