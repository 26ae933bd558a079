/*
 * Base for the app's screens. onCreate registers the activity with the stack manager and the event
 * bus, runs the subclass setup steps in a fixed order, records the page view and then styles the
 * status bar. onDestroy undoes both registrations, and onResume/onPause report to analytics. The
 * status-bar color comes from a resource id that setColor may change before the styling runs.
 */
package com.jalnetia.app.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jalnetia.app.R;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.DensityUtils;
import com.umeng.analytics.MobclickAgent;

import app.util.PageTracker;
import app.util.TitleBarHelper;

public abstract class BaseActivity extends FragmentActivity {
    public Activity context;
    private static final String TAG = "h";
    private static long lastClickTime;


    /**
     * This is a color resource id, not a color value; getColor resolves it only when
     * initStatusColor runs.
     */
    private int color = R.color.app_theme_color;


    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,
                resources.getDisplayMetrics());
        return resources;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @SuppressWarnings("unchecked")
    public <T> T getView(int id) {
        return (T) findViewById(id);
    }

    protected void initStatusColor() {
        TitleBarHelper.setRootViewFitsSystemWindows(this,true);
        TitleBarHelper.setTranslucentStatus(this);

        // When the dark status-bar theme cannot be applied, the fallback color 0x55000000 is set
        // first. The themed color below is then set in both cases.
        if (!TitleBarHelper.setStatusBarDarkTheme(this,false)) {
            TitleBarHelper.setStatusBarColor(this,0x55000000);
        }
        TitleBarHelper.setStatusBarColor(this,getResources().getColor(color));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().addActivity(this);
        de.greenrobot.event.EventBus.getDefault().register(this);
        context = this;
        setContentView();
        initIntent();
        initView();
        initData();
        initListener();
        PageTracker.Companion.getInstance().trackPage(this, new String[0]);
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
        DensityUtils.setCustomDensity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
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
