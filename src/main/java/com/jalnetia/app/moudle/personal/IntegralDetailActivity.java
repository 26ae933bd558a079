/*
 * Shows point history in three tabs, all, income and expense, each a PointListFragment created
 * with ALL, IN or OUT. The fragments and titles feed a TabFragmentPagerAdapter on the ViewPager,
 * and the TabLayout is tied to that pager. Views are fetched through a per-activity id cache.
 */
package com.jalnetia.app.moudle.personal;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;
import com.obratra.baselib.view.QTitleLayout;

import app.resources.id.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;

public final class IntegralDetailActivity extends BaseColorActivity {
    /**
     * The title order must match the order of the fragments added in initData, because both arrays
     * are indexed by page.
     */
    private String[] tabTitles = {"全部", "收入", "支出"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabFragmentPagerAdapter pagerAdapter;

    private HashMap _$_findViewCache;

    @Override
    public void initData() {
        // The filter strings map in order to the titles: ALL to all, IN to income and OUT to
        // expense.
        fragments.add(PointListFragment.factory.newInstance("ALL"));
        fragments.add(PointListFragment.factory.newInstance("IN"));
        fragments.add(PointListFragment.factory.newInstance("OUT"));
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        ViewPager viewpager = (ViewPager) _$_findCachedViewById(ResourceIds.viewpager);

        viewpager.setAdapter(pagerAdapter);
        TabLayout topTab = (TabLayout) _$_findCachedViewById(ResourceIds.tab_top);
        // This runs after the adapter is set, so the tabs are built from the adapter's page
        // titles.
        topTab.setupWithViewPager(((ViewPager) _$_findCachedViewById(ResourceIds.viewpager)));

    }

    @Override
    public void initListener() {

        // The back control uses BackClickListener with this activity.
        QTitleLayout titleView = (QTitleLayout) _$_findCachedViewById(ResourceIds.titleView);
        titleView.setOnLeftImageViewClickListener(new BackClickListener(this));
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initView() {
        QTitleLayout titleView = (QTitleLayout) _$_findCachedViewById(ResourceIds.titleView);
        titleView.setMidText("积分明细");


    }

    @Override
    public void setContentView() {
        setContentView(R.layout.public_vpoftab_layout);
    }

    /**
     * On a miss the result of findViewById is cached even if it is null. A null entry is looked up
     * again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
