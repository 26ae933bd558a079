/*
 * Base for tabbed order list screens: subclasses supply tab titles and fragments in initTabs, and
 * this class wires them to a view pager and tab bar. initIntent reads the start tab and the
 * own-orders flag from the launching intent. initView calls initTabs, and initData then builds the
 * pager adapter from the fragments and titles, so tabTitles must be set before initData or it
 * throws. The title bar's left and right buttons close the screen and open the filter. Views are
 * fetched through a per-activity cache keyed by id.
 */
package com.jalnetia.app.moudle.order;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;

import app.resources.id.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class OrderListBaseActivity extends BaseColorActivity {
    /**
     * Set by subclasses in initTabs; initData throws if it is still null.
     */
    protected String[] tabTitles;
    private TabFragmentPagerAdapter pagerAdapter;
    /**
     * Start tab index taken from the intent's type extra; -1 when the extra is absent.
     */
    private int selectedType = -1;
    /**
     * True for the user's own orders. The filter listener reads it to pick event codes and passes
     * it on to the filter screen.
     */
    private boolean mine = true;
    /**
     * Filled by subclasses and handed to the pager adapter in initData as the same list object.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Not set in this class. getUrl throws an uninitialized-property error if it is read before
     * setUrl.
     */
    protected String url;
    private HashMap viewCache;

    protected final void setTabTitles(String[] strArr) {
        Intrinsics.checkParameterIsNotNull(strArr, "<set-?>");
        this.tabTitles = strArr;
    }

    protected final int getSelectedType() {
        return this.selectedType;
    }

    protected final void setSelectedType(int i) {
        this.selectedType = i;
    }

    protected final boolean isMine() {
        return this.mine;
    }

    protected final ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    protected final String getUrl() {
        String str = this.url;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
        }
        return str;
    }

    protected final void setUrl(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.url = str;
    }

    @Override
    public void initIntent() {
        // When the extras are missing, the tab defaults to -1 and the own-orders flag defaults to
        // true.
        this.selectedType = getIntent().getIntExtra("type", -1);
        this.mine = getIntent().getBooleanExtra("boolean", true);
    }

    @Override
    public void initView() {
        initTabs();
    }

    @Override
    public void initData() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ArrayList arrayList = this.fragments;
        String[] strArr = this.tabTitles;
        if (strArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("string");
        }
        this.pagerAdapter = new TabFragmentPagerAdapter(supportFragmentManager, arrayList, strArr);
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(ResourceIds.viewpager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewpager");
        TabFragmentPagerAdapter tabFragmentPagerAdapter = this.pagerAdapter;
        if (tabFragmentPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerSlidingTabStripAdapter");
        }
        viewPager.setAdapter(tabFragmentPagerAdapter);
        ((TabLayout) _$_findCachedViewById(ResourceIds.tab_top)).setupWithViewPager((ViewPager) _$_findCachedViewById(ResourceIds.viewpager));
        ViewPager pager = (ViewPager) _$_findCachedViewById(ResourceIds.viewpager);
        Intrinsics.checkExpressionValueIsNotNull(pager, "viewpager");
        // A selectedType of -1 (no type extra) goes straight to setCurrentItem, which clamps
        // negative indexes to the first page.
        pager.setCurrentItem(this.selectedType);
        pager = (ViewPager) _$_findCachedViewById(ResourceIds.viewpager);
        Intrinsics.checkExpressionValueIsNotNull(pager, "viewpager");
        // Keeps up to three pages on each side of the current one alive. With four or fewer tabs,
        // every fragment stays created while switching.
        pager.setOffscreenPageLimit(3);
    }

    @Override
    public void initListener() {
        ((ImageView) _$_findCachedViewById(ResourceIds.titleLeftView)).setOnClickListener(new CloseClickListener(this));
        ((ImageView) _$_findCachedViewById(ResourceIds.titleRightView)).setOnClickListener(new OrderFilterClickListener(this));
    }

    public abstract void initTabs();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_orderlist_layout);
    }

    /**
     * The first call for an id runs findViewById and stores the result, and later calls return the
     * stored view. A null result is stored but fails the non-null check, so a missing id is
     * searched again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
