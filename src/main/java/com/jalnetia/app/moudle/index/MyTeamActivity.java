/*
 * Shows a team screen with four tabbed fragments from TeamFragmentFactory in a ViewPager linked to
 * a TabLayout. Fragments are built in initView and handed to the pager adapter in initData, so
 * initView must run first.
 */
package com.jalnetia.app.moudle.index;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jalnetia.app.R;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;

public class MyTeamActivity extends BaseActivity {
    private QTitleLayout titleView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String[] tabTitles = {"7日", "15日", "30日", "至今"};
    private ArrayList<Fragment> fragments = new ArrayList();
    private TabFragmentPagerAdapter pagerAdapter;

    @Override
    public void initLayout() {
        setContentView(R.layout.public_vpoftab_layout);
    }

    @Override
    public void initView() {
        titleView = (QTitleLayout) findView(R.id.title);
        titleView.setMidText("我的团队");
        tabLayout = (TabLayout) findView(R.id.tab_top);
        viewPager = (ViewPager) findView(R.id.viewpager);
        // Fragments pair with tabTitles by position: argument 1 gets "7日", 2 gets "15日", 3 gets
        // "30日" and 0 gets "至今".
        fragments.add(TeamFragmentFactory.newInstance(1));
        fragments.add(TeamFragmentFactory.newInstance(2));
        fragments.add(TeamFragmentFactory.newInstance(3));
        fragments.add(TeamFragmentFactory.newInstance(0));

    }

    @Override
    public void initData() {
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager raises any limit below 1 to 1, so adjacent pages are still kept alive.
        viewPager.setOffscreenPageLimit(0);
    }

    @Override
    public void initListener() {
        titleView.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void initIntentData() {

    }
}
