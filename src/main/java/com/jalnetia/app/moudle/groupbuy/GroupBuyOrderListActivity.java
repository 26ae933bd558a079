/*
 * Shows group-buy orders in three tabs over a ViewPager. setupTabs, called from initData, builds
 * one GroupBuyOrderFragment per tab. The first uses the factory's default argument, the second is
 * for SUCCEED and the third is for ACTIVE. It wraps them with their titles in a
 * TabFragmentPagerAdapter, links the TabLayout to the pager, selects startPosition and keeps all
 * pages alive.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;
import com.obratra.baselib.view.QTitleLayout;

import app.resources.id.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupBuyOrderListActivity extends BaseColorActivity {
    /**
     * Holds no state; the constructor that takes a marker only calls the private one.
     */
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    public ArrayList<Fragment> fragments;
    public TabFragmentPagerAdapter pagerAdapter;
    /**
     * Never assigned in this class, so the pager opens on index 0.
     */
    private int startPosition;
    /**
     * titles[i] labels fragments[i]; both must keep the same length and order.
     */
    public String[] titles;

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }

    public final void setupTabs() {
        // The order of these titles must match the fragment order set below.
        this.titles = new String[]{"所有团", "成功团", "拼团中"};
        Fragment[] fragmentArr = new Fragment[3];
        fragmentArr[0] = GroupBuyOrderFragment.Factory.create$default(GroupBuyOrderFragment.Companion, null, 1, null);
        fragmentArr[1] = GroupBuyOrderFragment.Companion.create("SUCCEED");
        fragmentArr[2] = GroupBuyOrderFragment.Companion.create("ACTIVE");
        this.fragments = kotlin.collections.CollectionsKt.arrayListOf(fragmentArr);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ArrayList<Fragment> arrayList = this.fragments;
        // These checks throw only if the fields are null; right after assignment they pass.
        if (arrayList == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentArray");
            throw null;
        }
        String[] strArr = this.titles;
        if (strArr == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("titleArray");
            throw null;
        }
        this.pagerAdapter = new TabFragmentPagerAdapter(supportFragmentManager, arrayList, strArr);
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(ResourceIds.viewpager);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewpager");
        TabFragmentPagerAdapter tabFragmentPagerAdapter = this.pagerAdapter;
        if (tabFragmentPagerAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pagerSlidingTabStripAdapter");
            throw null;
        }
        viewPager.setAdapter(tabFragmentPagerAdapter);
        ((TabLayout) _$_findCachedViewById(ResourceIds.tab_top)).setupWithViewPager((ViewPager) _$_findCachedViewById(ResourceIds.viewpager));
        ViewPager viewPager2 = (ViewPager) _$_findCachedViewById(ResourceIds.viewpager);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewPager2, "viewpager");
        // Selected after the adapter is set, so the pager has pages to choose from.
        viewPager2.setCurrentItem(this.startPosition);
        ViewPager viewPager3 = (ViewPager) _$_findCachedViewById(ResourceIds.viewpager);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewPager3, "viewpager");
        // With three pages, a limit of 2 keeps every tab's fragment alive from any position, so
        // switching tabs does not rebuild them.
        viewPager3.setOffscreenPageLimit(2);
    }

    public void initData() {
        setupTabs();
    }

    public void initIntent() {
    }

    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new GroupBuyOrderListBackListener(this));
    }

    public void initView() {
    }

    public void setContentView() {
        setContentView(R.layout.activity_group_buy_order_list);
    }
}
