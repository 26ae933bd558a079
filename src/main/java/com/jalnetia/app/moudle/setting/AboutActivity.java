/*
 * Shows a screen with a title bar and the app's version name. initView must run before
 * initListener and initData, since both use the view fields it fills.
 */
package com.jalnetia.app.moudle.setting;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

import app.util.AppUtils;

public class AboutActivity extends BaseColorActivity {

    private QTitleLayout titleLayout;
    private TextView versionView;

    @Override
    public void initData() {
        // The version text comes from AppUtils, using the base class's context field.
        versionView.setText(AppUtils.getVersionName(context));
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new AboutBackListener(this));
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.titleView);
        versionView = getView(R.id.tv_version);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_about_layout);
    }
}
