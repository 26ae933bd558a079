/*
 * Shows the user's red packets in three tabs, each backed by a RedPacketListFragment created for
 * one status string and paged through a ViewPager tied to a TabLayout. initData first settles the
 * title bar's right action and then builds the pager. The unclaimed-packet reminder is requested
 * only when AppUtils allows sending red packets but not offline paying; otherwise the right text
 * is cleared. Tapping the right action navigates only while that text is non-empty, so clearing it
 * disables the entry. Views are looked up once and kept in _$_findViewCache.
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
import app.http.PlatformApi;
import app.util.AppUtils;

public final class MyRedPacketActviity extends BaseColorActivity {
    public static final Companion Companion = new Companion();
    private static String unusedStatus = "UNUSED";
    private static String usedStatus = "USED";
    private static String expiredStatus = "EXPIRED";
    private static String validStatus = "VALID";
    public ArrayList<Fragment> fragments;
    public String[] titles;
    public TabFragmentPagerAdapter pagerAdapter;
    /**
     * Index of the page shown first. Java's default of 0 opens the first tab unless it is assigned
     * before setupViewPager runs.
     */
    private int selectedTab;
    /**
     * Created on first lookup and keyed by view id.
     */
    private HashMap _$_findViewCache;

    @Override
    public void initView() {
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_my_red_packet_actviity);
    }

    @Override
    public void initData() {
        this.updateRightText();
        this.setupViewPager();
    }

    // The right title action leads to unclaimed packets; it is cleared when that entry does not apply.
    private final void updateRightText() {
        if (AppUtils.canSendRedPacket() && !AppUtils.canOfflinePay()) {
            PlatformApi.getUnclaimedRpReminder(new MyRedPacketTitleCallback(this));
        } else {
            QTitleLayout titleView = (QTitleLayout)this._$_findCachedViewById(ResourceIds.titleView);
            titleView.setRightText("");
        }
    }

    private final void setupViewPager() {
        // Titles and fragments share the same order; the adapter pairs title i with fragment i.
        this.titles = new String[]{"未使用", "已使用", "已过期"};
        this.fragments = kotlin.collections.CollectionsKt.arrayListOf(new Fragment[]{RedPacketListFragment.Companion.newInstance(validStatus), RedPacketListFragment.Companion.newInstance(usedStatus), RedPacketListFragment.Companion.newInstance(expiredStatus)});
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        this.pagerAdapter = new TabFragmentPagerAdapter(supportFragmentManager, this.fragments, this.titles);
        ViewPager viewPager = (ViewPager)this._$_findCachedViewById(ResourceIds.viewpager);
        viewPager.setAdapter(this.pagerAdapter);
        ((TabLayout)this._$_findCachedViewById(ResourceIds.tab_top)).setupWithViewPager((ViewPager)this._$_findCachedViewById(ResourceIds.viewpager));
        ViewPager pager = (ViewPager)this._$_findCachedViewById(ResourceIds.viewpager);
        pager.setCurrentItem(this.selectedTab);
        pager = (ViewPager)this._$_findCachedViewById(ResourceIds.viewpager);
        // With three pages, a limit of 2 keeps every page alive from any position; from page 0,
        // pages 1 and 2 are both within reach.
        pager.setOffscreenPageLimit(2);
    }

    @Override
    public void initListener() {
        ((QTitleLayout)this._$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new MyRedPacketBackListener(this));
        ((QTitleLayout)this._$_findCachedViewById(ResourceIds.titleView)).setOnRightImageViewClickListener(new UnclaimedNavClickListener(this));
    }

    /**
     * Creates the cache on first use. On a miss it calls findViewById and stores the result. A
     * null result is stored too, but a null read from the map counts as a miss, so that id is
     * looked up again on the next call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
