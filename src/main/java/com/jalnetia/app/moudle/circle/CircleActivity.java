/*
 * Hosts the circle screen by placing a CircleMessageFragment into its frame layout; its intent,
 * data and listener steps do nothing.
 */
package com.jalnetia.app.moudle.circle;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;

public final class CircleActivity extends BaseColorActivity {
    @Override
    public void setContentView() {
        super.setContentView(R.layout.activity_circle);
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initView() {
        // Uses replace, so any fragment already in framelayout is swapped out rather than stacked.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, new CircleMessageFragment()).commit();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
}
