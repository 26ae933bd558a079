/*
 * Variant of BaseActivity whose status-bar styling passes true to setStatusBarDarkTheme and uses
 * the fixed two_title_color resource, so a color given through setColor is not used here.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.R;

import app.util.TitleBarHelper;

public abstract class BaseColorActivity extends BaseActivity {

    @Override
    protected void initStatusColor() {
        TitleBarHelper.setRootViewFitsSystemWindows(this,true);
        TitleBarHelper.setTranslucentStatus(this);
        if (!TitleBarHelper.setStatusBarDarkTheme(this,true)) {
            TitleBarHelper.setStatusBarColor(this,0x55000000);
        }
        TitleBarHelper.setStatusBarColor(this,getResources().getColor(R.color.two_title_color));
    }
}
