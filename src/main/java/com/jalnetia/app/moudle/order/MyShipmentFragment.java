/*
 * Shows order-list tabs in a ViewPager for the fragment's "type" argument, with the set of
 * OrderListFragment tabs chosen by the current user's offline-payment setting. Factory.newInstance
 * stores the type, onCreate reads it, initViews binds the TabLayout and ViewPager, and initData
 * builds the fragments, the title array and the adapter. initData needs initViews to have run
 * first and needs a logged-in user.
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
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A simple {@link Fragment} subclass.
 */
public final class MyShipmentFragment extends BaseFragment {

  private TabLayout tabLayout;
  private ViewPager viewPager;
  /**
   * When offline payment is on, initData picks entries 0, 2, 3 and 4; otherwise it passes this
   * array unchanged.
   */
  private final String[] tabTitles = new String[]{"全部", "待付款", "待发货", "已发货", "已取消"};
  private final ArrayList<Fragment> fragments = new ArrayList<>();
  private TabFragmentPagerAdapter pagerAdapter;
  /**
   * Unlike LowerShipmentFragment, no not-null check is applied when this is read, so it can be
   * null.
   */
  private String type;
  public static final Factory factory = new Factory((DefaultConstructorMarker) null);
  private HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.type = this.getArguments().getString("type");
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_my_shipment, container, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…ipment, container, false)");
    return view;
  }

  @Override
  public void initListeners() {
  }

  @Override
  public void initViews(View view) {
    Object foundView = this.findView(R.id.tab_top);
    Intrinsics.checkExpressionValueIsNotNull(foundView, "getView<TabLayout>(R.id.tab_top)");
    this.tabLayout = (TabLayout) foundView;
    foundView = this.findView(R.id.viewpager);
    Intrinsics.checkExpressionValueIsNotNull(foundView, "getView<ViewPager>(R.id.viewpager)");
    this.viewPager = (ViewPager) foundView;
  }

  @Override
  public void initData() {
    MbbAplication application = MbbAplication.getApp();
    Intrinsics.checkExpressionValueIsNotNull(application, "MbbAplication.getAppContext()");
    User user = application.getCurrentUser();
    // Throws NullPointerException when no user is logged in.
    if (user == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    SystemCofig systemConfig = user.getSystemConfig();
    Intrinsics.checkExpressionValueIsNotNull(systemConfig, "MbbAplication.getAppContext().user!!.systemConfig");
    // This one flag decides both which fragments are added and which titles are used.
    boolean offlinePayment = systemConfig.isOfflinePayment();
    // Example: with offline payment on, the list becomes all, NON_SHIPPED, SHIPPED, CANCELLED, and
    // the titles are entries 0, 2, 3 and 4 in that same order.
    this.fragments.add(OrderListFragment.newInstance((String) null, this.type));
    if (!offlinePayment) {
      this.fragments.add(OrderListFragment.newInstance("UNPAID", this.type));
    }

    this.fragments.add(OrderListFragment.newInstance("NON_SHIPPED", this.type));
    this.fragments.add(OrderListFragment.newInstance("SHIPPED", this.type));
    if (offlinePayment) {
      this.fragments.add(OrderListFragment.newInstance("CANCELLED", this.type));
    }

    String[] titles = offlinePayment
        ? new String[]{this.tabTitles[0], this.tabTitles[2], this.tabTitles[3], this.tabTitles[4]}
        : this.tabTitles;
    this.pagerAdapter = new TabFragmentPagerAdapter(this.getChildFragmentManager(), this.fragments, titles);
    // These checks throw if initViews has not assigned the views yet.
    if (this.viewPager == null)
      Intrinsics.throwUninitializedPropertyAccessException("viewpager");


    this.viewPager.setAdapter(this.pagerAdapter);
    if (this.tabLayout == null)
      Intrinsics.throwUninitializedPropertyAccessException("tabLayout");

    if (this.viewPager == null)
      Intrinsics.throwUninitializedPropertyAccessException("viewpager");


    this.tabLayout.setupWithViewPager(this.viewPager);
    if (this.viewPager == null)
      Intrinsics.throwUninitializedPropertyAccessException("viewpager");


    // ViewPager raises a limit below 1 to its default of 1.
    this.viewPager.setOffscreenPageLimit(0);
  }

  public static final MyShipmentFragment newInstance(String type) {
    return MyShipmentFragment.factory.newInstance(type);
  }

  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  public static final class Factory {

    /**
     * Rejects a null type, then packs it under the "type" key read in onCreate.
     */
    public final MyShipmentFragment newInstance(String type) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      MyShipmentFragment fragment = new MyShipmentFragment();
      Bundle args = new Bundle();
      args.putString("type", type);
      fragment.setArguments(args);
      return fragment;
    }

    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
