/*
 * Shows four tabbed order lists in a ViewPager, one OrderListFragment each for "DAY", "WEEK",
 * "MONTH" and a null period, all sharing the same int type. initIntent reads type from the intent.
 * initView uses it to pick the title and to build the fragments, so initIntent has to run before
 * initView. initData then binds the fragments and titles through TabFragmentPagerAdapter and
 * chooses the starting tab.
 */
package com.jalnetia.app.moudle.index;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;

@Deprecated
public class AchievementofCommisionActivity extends BaseActivity {


    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Tab labels, matched by position to the fragments added in initView, so both lists must keep
     * the same length and order.
     */
    private String[] titles = {"当日", "本周", "本月", "至今"};
    private TabFragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private QTitleLayout titleLayout;
    private int type;
    private boolean selectLastTab = false;

    @Override
    public void setContentView() {
        setContentView(R.layout.public_vpoftab_layout);
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        // Type 0 gets the first title; any other value, including 1 from a folded 11, gets the
        // second.
        if (type == 0) {
            titleLayout.setMidText("我的业绩");
        } else {
            titleLayout.setMidText("货款利润");
        }
        tabLayout = (TabLayout) getView(R.id.tab_top);
        viewPager = (ViewPager) getView(R.id.viewpager);
        fragments.add(OrderListFragment.newInstance("DAY", type));
        fragments.add(OrderListFragment.newInstance("WEEK", type));
        fragments.add(OrderListFragment.newInstance("MONTH", type));
        // The fourth tab gets a null period and is the one opened when the extra was 11.
        fragments.add(OrderListFragment.newInstance(null, type));
    }

    @Override
    public void initIntent() {
        type = getIntent().getIntExtra("type", 0);
        // An extra of 11 becomes type 1 plus a flag to open the last tab, so 11 yields type 1 and
        // starts on page 3.
        if (type == 11) {
            type = 1;
            selectLastTab = true;
        }
    }

    @Override
    public void initData() {
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Page 3 is the fourth tab (null period); otherwise page 2, the "MONTH" tab, is shown
        // first.
        if (selectLastTab) {
            viewPager.setCurrentItem(3);
        } else {
            viewPager.setCurrentItem(2);
        }

        viewPager.setOffscreenPageLimit(0);
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new TitleFinishListener(this));
    }
}
