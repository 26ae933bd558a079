/*
 * Hosts two bank search tabs, a quick-find page (OpenBankSearchFragment) and a keyword page
 * (OpenBankKeywordFragment), in a ViewPager linked to a TabLayout, and passes a successful child
 * result back to its own caller. initView binds the pager and builds the titles and fragments,
 * which initData then needs to create the TabFragmentPagerAdapter. onNewIntent switches to the tab
 * given by the "type" extra.
 */
package com.jalnetia.app.moudle.verified;

import android.app.Activity;
import android.content.Intent;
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
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class SearchOpenBankActivity extends BaseColorActivity {
    private HashMap _$_findViewCache;
    private TabFragmentPagerAdapter pagerAdapter;
    /**
     * Tab index applied by initData and onNewIntent; it stays 0, the first tab, unless an intent's
     * "type" extra changes it.
     */
    private int selectedTab;

    public ViewPager viewPager;
    protected String[] tabTitles;
    /**
     * Pages in tab order: quick find at index 0, keyword search at index 1.
     */
    private final ArrayList<Fragment> fragments;

    public SearchOpenBankActivity() {
        ArrayList arrayList = new ArrayList();
        this.fragments = arrayList;
    }

    private final void initTabsAndFragments() {
        // The titles follow the same order as the fragments added below, quick find first and
        // keyword search second.
        this.tabTitles = new String[] { "快速查找", "关键字检索" };
        this.fragments.add(new OpenBankSearchFragment());
        this.fragments.add(new OpenBankKeywordFragment());
    }

    public final ViewPager getViewPager() {
        ViewPager viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vp");
            throw null;
        }
        return viewPager;
    }

    @Override
    public void initData() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        ArrayList<Fragment> fragments = this.fragments;
        String[] tabTitles = this.tabTitles;
        // tabTitles is set only by initTabsAndFragments, which initView calls, so initView must
        // run before this method.
        if (tabTitles == null) {
            Intrinsics.throwUninitializedPropertyAccessException("string");
            throw null;
        }
        this.pagerAdapter = new TabFragmentPagerAdapter(fragmentManager, fragments, tabTitles);
        ViewPager viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vp");
            throw null;
        }
        TabFragmentPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerSlidingTabStripAdapter");
            throw null;
        }
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = (TabLayout)this._$_findCachedViewById(ResourceIds.tab_top);
        ViewPager viewPager1 = this.viewPager;
        if (viewPager1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vp");
            throw null;
        }
        tabLayout.setupWithViewPager(viewPager1);
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vp");
            throw null;
        }
        // Opens on selectedTab, which is 0 unless onNewIntent has already changed it.
        viewPager2.setCurrentItem(this.selectedTab);
        ViewPager viewPager3 = this.viewPager;
        if (viewPager3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vp");
            throw null;
        }
        // A limit of 2 is more than the single neighbour either page has, so neither fragment's
        // view is torn down when tabs switch and typed search input is kept.
        viewPager3.setOffscreenPageLimit(2);
    }

    @Override
    public void initListener() {
        ((QTitleLayout)this._$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new SearchBankBackListener(this));
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initView() {
        View view = this.getView(R.id.viewpager);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.viewpager)");
        this.viewPager = (ViewPager)view;
        this.initTabsAndFragments();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 equals Activity.RESULT_OK; any request code qualifies, and the child's data intent is
        // passed on unchanged before this screen closes.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            this.setResult(Activity.RESULT_OK, data);
            this.finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        super.onNewIntent(intent);
        // A missing extra gives 0, the first tab; the pager must already be bound by initView.
        this.selectedTab = intent.getIntExtra("type", 0);
        ViewPager viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vp");
            throw null;
        }
        viewPager.setCurrentItem(this.selectedTab);
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_search_open_bank);
    }

    /**
     * Caches findViewById results by id; a view that is not found is stored as null and searched
     * for again on the next call.
     */
    public View _$_findCachedViewById(int n) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(n);
        if (view == null) {
            view = this.findViewById(n);
            this._$_findViewCache.put(n, view);
        }
        return view;
    }
}
