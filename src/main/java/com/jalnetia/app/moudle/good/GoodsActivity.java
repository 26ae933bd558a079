/*
 * Shows products in scrollable category tabs. initData requests the category list, and
 * CategoryCallback hands the result to setupFragments. That method builds one ProductListFragment
 * per category and pushes them into the pager adapter, which initView created and tied to the tab
 * layout. A RegisterFinishEvent closes the screen.
 */
package com.jalnetia.app.moudle.good;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.model.enetbus.RegisterFinishEvent;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;
import java.util.List;

import app.http.PlatformApi;

@Deprecated
public class GoodsActivity extends BaseActivity {

    QTitleLayout headerTitle;
    TabLayout tabLayout;
    ViewPager viewPager;
    private TabFragmentPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    String[] titles;

    @Override
    public void initIntent() {

    }

    @Override
    public void initData() {

        loadCategories();
    }

    @Override
    public void initListener() {
        headerTitle.setOnLeftImageViewClickListener(new GoodsTitleBackListener(this));
        headerTitle.setOnRightImageViewClickListener(new GoodsActivityClickListener(this));
    }

    @Override
    public void initView() {
        headerTitle = (QTitleLayout) getView(R.id.header_title);
        tabLayout = (TabLayout)getView(R.id.tab_top);
        viewPager = (ViewPager)getView(R.id.viewpager);
        // The adapter is built from the fields as they stand now and is refilled later by
        // setupFragments, so initView must run before the categories arrive.
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    public void onEvent(RegisterFinishEvent registerFinishEvent){
        finish();
    }
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_goods_layout);
    }

    private void loadCategories(){
        PlatformApi.getCategories(new CategoryCallback(this));
    }

    /**
     * Fragments follow the order of the categories, and each one gets its category through
     * newInstance's arguments. The titles are passed as they stand in the field.
     */
    final void setupFragments(List<String> categories){
        fragments = new ArrayList<>();
        for(String category: categories){
            fragments.add(ProductListFragment.newInstance(category));
        }

        pagerAdapter.updateData(fragments, titles);
    }
}
