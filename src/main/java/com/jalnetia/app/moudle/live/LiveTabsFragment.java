/*
 * Hosts four LiveListFragment tabs in a ViewPager with a TabLayout strip, one per broadcast status
 * filter. initViews builds the fragments and initData joins them to the pager and tabs, so the
 * fragment list must be filled before the adapter is made.
 */
package com.jalnetia.app.moudle.live;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnetia.app.R;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;
import com.obratra.baselib.view.BaseFragment;

import java.util.ArrayList;

public class LiveTabsFragment extends BaseFragment {
    /**
     * Titles pair with the fragments by index, so both must keep the same order and count.
     */
    private String[] tabTitles = new String[]{"全部", "未开始", "进行中", "已结束"};
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabFragmentPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    public  View createView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_living_layout, null);
    }


    @Override
    public void initViews(View view) {
        tabLayout = (TabLayout) findView(R.id.tab_top);
        viewPager = (ViewPager) findView(R.id.viewpager);

        // The first tab passes a null type; the rest pass TBA, ACTIVE and CLOSED on to the list
        // request.
        fragments.add(LiveListFragment.newInstance(null));
        fragments.add(LiveListFragment.newInstance("TBA"));
        fragments.add(LiveListFragment.newInstance("ACTIVE"));
        fragments.add(LiveListFragment.newInstance("CLOSED"));
    }

    @Override
    public void initData() {
        pagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(0);
    }

    @Override
    public void initListeners() {

    }



}
