/*
 * Shows four order-list tabs in a ViewPager, all filtered by the fragment's "type" argument.
 * Factory.newInstance stores the type in the arguments bundle and onCreate reads it back.
 * initViews binds the ViewPager and TabLayout from the inflated layout. initData then builds one
 * OrderListFragment2 per status and wires the adapter and tabs, so initData needs initViews to
 * have run first, or the uninitialized-property exceptions are thrown.
 */
package com.jalnetia.app.moudle.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnetia.app.R;
import com.obratra.baselib.view.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A simple {@link Fragment} subclass.
 */
public final class LowerShipmentFragment extends BaseFragment {

  private TabLayout tabLayout;
  private ViewPager viewPager;
  /**
   * Titles are paired with fragments by index, so this order must match the order of the adds in
   * initData.
   */
  private final String[] tabTitles = new String[]{"全部", "待发货", "已发货", "已转发"};

  private ArrayList<Fragment> fragments = new ArrayList<>();
  /**
   * Holds the empty string only until onCreate replaces it with the argument value.
   */
  private String type = "";
  private TabFragmentPagerAdapter pagerAdapter;

  public static final Factory factory = new Factory(null);
  /**
   * Cleared through clearViewCache in onDestroyView; the null check there covers a cache that was
   * never created.
   */
  private HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Expects arguments set by Factory.newInstance; a missing "type" entry makes the not-null
    // check below throw IllegalStateException.
    String argumentType = this.getArguments().getString("type");
    Intrinsics.checkExpressionValueIsNotNull(argumentType, "this.arguments.getString(\"type\")");
    this.type = argumentType;
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_lower_shipment, container, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…ipment, container, false)");
    return view;
  }

  @Override
  public void initListeners() {
  }

  @Override
  public void initData() {
    // A null status gives the unfiltered list; the next three pass status strings, each combined
    // with the same type.
    this.fragments.add(OrderListFragment2.Companion.newInstance((String)null, this.type));
    this.fragments.add(OrderListFragment2.Companion.newInstance("NON_SHIPPED", this.type));
    this.fragments.add(OrderListFragment2.Companion.newInstance("SHIPPED", this.type));
    this.fragments.add(OrderListFragment2.Companion.newInstance("FORWARDED", this.type));
    this.pagerAdapter = new TabFragmentPagerAdapter(this.getChildFragmentManager(), this.fragments, this.tabTitles);
    ViewPager pager = this.viewPager;
    if(pager == null) {
      // Each of these checks throws if initViews has not yet assigned the view.
      Intrinsics.throwUninitializedPropertyAccessException("viewPage");
    }

    TabFragmentPagerAdapter adapter = this.pagerAdapter;
    if(adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("pagerSlidingTabStripAdapter");
    }

    pager.setAdapter(adapter);
    TabLayout tabs = this.tabLayout;
    if(tabs == null) {
      Intrinsics.throwUninitializedPropertyAccessException("tab_top");
    }

    ViewPager tabsPager = this.viewPager;
    if(tabsPager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewPage");
    }

    // setupWithViewPager builds tabs from the pager's adapter, so the adapter has to be set first,
    // as it is above.
    tabs.setupWithViewPager(tabsPager);
    ViewPager limitPager = this.viewPager;
    if(limitPager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewPage");
    }

    // ViewPager raises any limit below 1 to its default of 1, so neighbouring pages are still
    // created.
    limitPager.setOffscreenPageLimit(0);
  }

  @Override
  public void initViews(View view) {
    Object foundView = this.findView(R.id.viewpager);
    Intrinsics.checkExpressionValueIsNotNull(foundView, "getView(R.id.viewpager)");
    this.viewPager = (ViewPager)foundView;
    foundView = this.findView(R.id.tab_top);
    Intrinsics.checkExpressionValueIsNotNull(foundView, "getView(R.id.tab_top)");
    this.tabLayout = (TabLayout)foundView;
  }

  public void clearViewCache() {
    if(this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  /**
   * Static shortcut to the shared Factory instance.
   */
  public static final LowerShipmentFragment newInstance(String type) {
    return factory.newInstance(type);
  }

  public static final class Factory {

     /**
      * Rejects a null type, then packs it under the "type" key that onCreate reads.
      */
     public final LowerShipmentFragment newInstance(String type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        LowerShipmentFragment fragment = new LowerShipmentFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
     }

     private Factory() {
     }

     /**
      * The marker argument is ignored; this constructor exists so the static factory field can be
      * built.
      */
     public Factory(DefaultConstructorMarker marker) {
        this();
     }

  }
}
