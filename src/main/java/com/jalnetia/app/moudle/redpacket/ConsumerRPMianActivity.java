/*
 * Hosts three consumer red-packet list fragments in a ViewPager linked to a TabLayout, each
 * fragment created with a different filter argument. initData builds the titles, fragments and
 * adapter and attaches them, and initListener wires the title bar's left and right buttons and the
 * add button to separate listener classes. Views are looked up through a per-activity cache keyed
 * by view id.
 */
package com.jalnetia.app.moudle.redpacket;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.resources.id.ResourceIds;

public final class ConsumerRPMianActivity extends BaseColorActivity {

    /**
     * Index of the page selected after setup; it is never assigned here, so it stays 0 and the
     * first tab opens.
     */
    private int currentTab;
    public ArrayList<Fragment> fragmentArray;
    public TabFragmentPagerAdapter pagerSlidingTabStripAdapter;
    public String[] titleArray;
    /**
     * Created on first lookup, then filled by _$_findCachedViewById.
     */
    private HashMap viewCache;

    private final void initTabs() {
        // Titles and fragments are built in the same order: the first tab pairs with filter "",
        // the second with "TRUE" and the third with "FALSE".
        titleArray = new String[]{"全部", "已启用", "已关闭"};

        fragmentArray = kotlin.collections.CollectionsKt.arrayListOf(new Fragment[]{
                ConsumerRpListFragment.companion.newInstance(""),
                ConsumerRpListFragment.companion.newInstance("TRUE"),
                ConsumerRpListFragment.companion.newInstance("FALSE")
        });
        FragmentManager fm = getSupportFragmentManager();
        ArrayList<Fragment> fragments = this.fragmentArray;
        // Both fields were assigned just above, so these unset-property checks always pass here.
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
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set first, as it is above.
        tab_top.setupWithViewPager((ViewPager) _$_findCachedViewById(ResourceIds.viewpager));
        ViewPager pagerForCurrentItem = (ViewPager) _$_findCachedViewById(ResourceIds.viewpager);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pagerForCurrentItem, "viewpager");
        pagerForCurrentItem.setCurrentItem(currentTab);
        ViewPager pagerForPageLimit = (ViewPager) _$_findCachedViewById(ResourceIds.viewpager);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pagerForPageLimit, "viewpager");
        // Keeps one page on each side of the current one, so moving to a neighbouring tab does not
        // recreate its fragment.
        pagerForPageLimit.setOffscreenPageLimit(1);
    }

    @Override
    public void initData() {
        initTabs();
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.title_layout)).setOnLeftImageViewClickListener(new ConsumerRpBackListener(this));
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.title_layout)).setOnRightImageViewClickListener(new ConsumerRpRuleClickListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.btn_add)).setOnClickListener(new AddConsumerRpClickListener(this));
    }

    @Override
    public void initView() {
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_consumer_rpmian);
    }

    /**
     * Calls findViewById only on a cache miss and stores the result. A null result is stored too,
     * but a null hit counts as a miss, so that id is looked up again on the next call.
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
