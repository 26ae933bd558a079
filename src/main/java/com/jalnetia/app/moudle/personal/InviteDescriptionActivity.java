/*
 * Shows a fixed description layout with a transparent status color and a title bar whose left
 * click goes to InviteDescriptionTitleListener.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;

@Deprecated
public class InviteDescriptionActivity extends BaseActivity {

    private QTitleLayout titleLayout;

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // titleLayout is assigned in initView, so initView must run before this method or the call
        // fails on null.
        titleLayout.setOnLeftImageViewClickListener(new InviteDescriptionTitleListener(this));
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.head_view);
    }

    @Override
    public void setContentView() {
        setColor(R.color.transparent);
        setContentView(R.layout.activity_activitydesc_layout);
    }


}
