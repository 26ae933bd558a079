/*
 * Shows two tabs of claimant lists. Each tab is a ConsumerRpGetFragment created with a state
 * argument and the status from the intent. initIntent reads the status and the tab to open first.
 * initData builds the fragments and the adapter and links the ViewPager to the TabLayout.
 * initListener routes the title bar's back button through GetRpBackClickListener.
 */
package com.jalnetia.app.moudle.redpacket;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.resources.id.ResourceIds;

/**
 * 领取人员列表
 */

public final class ConsunmerRPGetActivity extends BaseColorActivity {

    public ArrayList<Fragment> fragmentArray;
    /**
     * Tab to select after setup, read from the "value2" extra; 0, the default, selects the first
     * tab.
     */
    private int initialTab;
    public TabFragmentPagerAdapter pagerSlidingTabStripAdapter;
    /**
     * Read from the "value1" extra, or -1 when it is absent, and passed unchanged to both
     * fragments.
     */
    private int status = -1;
    public String[] titleArray;
    private HashMap viewCache;

    private final void initTabs() {
        // Two titles in the same order as the two fragments: the first fragment gets "UNUSED" and
        // the second gets "USED".
        titleArray = new String[]{"领取用户", "已用用户"};

        fragmentArray = kotlin.collections.CollectionsKt.arrayListOf(new Fragment[]{
                ConsumerRpGetFragment.factory.newInstance("UNUSED", status),
                ConsumerRpGetFragment.factory.newInstance("USED", status)
        });
        FragmentManager fm = getSupportFragmentManager();
        ArrayList<Fragment> fragments = this.fragmentArray;
        // Both fields were assigned above, so these unset-property checks never throw here.
        if (fragments == null)
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentArray");
        String[] titles = this.titleArray;
        if (titles == null)
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("titleArray");
        pagerSlidingTabStripAdapter = new TabFragmentPagerAdapter(fm, fragments, titles);
        ViewPager viewpager = (ViewPager) _$_findCachedViewById(ResourceIds.viewpager);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewpager, "viewpager");
        TabFragmentPagerAdapter tabFragmentPagerAdapter = this.pagerSlidingTabStripAdapter;
        if (tabFragmentPagerAdapter == null)
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pagerSlidingTabStripAdapter");
        viewpager.setAdapter(tabFragmentPagerAdapter);
        TabLayout tab_top = (TabLayout) _$_findCachedViewById(ResourceIds.tab_top);
        // The tabs are built from the adapter, so it has to be attached to the pager before this
        // call.
        tab_top.setupWithViewPager((ViewPager) _$_findCachedViewById(ResourceIds.viewpager));
        ViewPager pagerForCurrentItem = (ViewPager) _$_findCachedViewById(ResourceIds.viewpager);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pagerForCurrentItem, "viewpager");
        // ViewPager clamps an out-of-range index to the valid pages, so a "value2" of 5 opens the
        // last tab, index 1.
        pagerForCurrentItem.setCurrentItem(initialTab);
        ViewPager pagerForPageLimit = (ViewPager) _$_findCachedViewById(ResourceIds.viewpager);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pagerForPageLimit, "viewpager");
        // With only two pages and a limit of 1, both fragments stay alive once created.
        pagerForPageLimit.setOffscreenPageLimit(1);
    }

    @Override
    public void initData() {
        initTabs();
    }

    @Override
    public void initIntent() {
        // This has to run before initData, because initTabs reads status and initialTab when it
        // builds the fragments.
        status = getIntent().getIntExtra("value1", -1);
        initialTab = getIntent().getIntExtra("value2", 0);
    }

    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.title_layout)).setOnLeftImageViewClickListener(new GetRpBackClickListener(this));
    }

    @Override
    public void initView() {
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_consunmer_rpget);
    }

    /**
     * Caches each looked-up view by its id, so repeated lookups skip findViewById.
     */
    public View _$_findCachedViewById(int i) {
        Object viewById;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        viewById = viewCache.get(Integer.valueOf(i));
        if (viewById == null) {
            viewById = findViewById(i);
            viewCache.put(Integer.valueOf(i), viewById);
        }
        return (View) viewById;
    }
}
