package com.obratra.baselib.view;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import de.greenrobot.event.EventBus;

/**
 * Template activity: onCreate sets the layout, reads the intent, finds the views, builds adapters,
 * loads data and binds listeners, in that order, through the hooks below (each step has the
 * names subclasses use; all default to nothing). The activity is on the event bus and the
 * activity stack while it lives; onRelease runs in onDestroy.
 */
public abstract class BaseActivity extends FragmentActivity {
    public Activity activity;
    public Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        ActivityStackManager.getInstance().addActivity(this);
        EventBus.getDefault().register(this);
        setContentLayout();
        setLayout();
        initLayout();
        initIntentData();
        readArguments();
        initView();
        initViews();
        findViews();
        initAdapter();
        initData();
        initListener();
        bindListeners();
        initOther();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onRelease();
        EventBus.getDefault().unregister(this);
        ActivityStackManager.getInstance().removeActivity(this);
    }

    public void setContentLayout() {
    }

    public void setLayout() {
    }

    public void initLayout() {
    }

    public void initIntentData() {
    }

    public void readArguments() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void findViews() {
    }

    public void initAdapter() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void bindListeners() {
    }

    public void initOther() {
    }

    public void onRelease() {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /** Status bar color from a color resource (API 21+). */
    public void setStatusBarColor(int colorRes) {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(colorRes));
        }
    }

    /** Keeps EventBus registration valid for subclasses without handlers of their own. */
    public void onEventMainThread(EventBus event) {
    }
}
