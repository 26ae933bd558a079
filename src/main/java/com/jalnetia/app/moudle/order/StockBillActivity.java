/*
 * Shows stock movements in three tabs. Each tab is a StockBillListFragment built with its own type
 * filter, paged by a ViewPager that is linked to a TabLayout. The filter icon in the title opens
 * StockBillFilterClickListener, and views are found through an id-to-view cache.
 */
package com.jalnetia.app.moudle.order;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class StockBillActivity extends BaseColorActivity {
    /**
     * The order must match the fragments added in initView, since tab i takes title i.
     */
    private final String[] tabTitles = new String[]{"全部", "入库", "出库"};
    private TabFragmentPagerAdapter pagerAdapter;
    private HashMap _$_findViewCache;

    @Override
    public void initIntent() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        ((QTitleLayout) this._$_findCachedViewById(R.id.qTitleLayout)).setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            public void onClick() {
                StockBillActivity.this.finish();
            }
        });

        ((ImageView) this._$_findCachedViewById(R.id.im_choose)).setOnClickListener(new StockBillFilterClickListener(this));
    }

    @Override
    public void initView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The first tab passes the four-letter string "null" rather than a null reference; the
        // other two pass their movement types.
        fragments.add(StockBillListFragment.Companion.newInstance("null"));
        fragments.add(StockBillListFragment.Companion.newInstance("WAREHOUSE_IN"));
        fragments.add(StockBillListFragment.Companion.newInstance("WAREHOUSE_EX"));
        this.pagerAdapter = new TabFragmentPagerAdapter(this.getSupportFragmentManager(), fragments, this.tabTitles);
        ViewPager viewPager = (ViewPager) this._$_findCachedViewById(R.id.viewpager);
        viewPager.setAdapter(this.pagerAdapter);
        ((TabLayout) this._$_findCachedViewById(R.id.tab_top)).setupWithViewPager((ViewPager) this._$_findCachedViewById(R.id.viewpager));
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_newstockbill_layout);
    }

    /**
     * Stores each findViewById result by id and reuses it on later calls. A null result is looked
     * up again on the next call.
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
