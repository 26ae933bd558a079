/*
 * Screen that shows blend upgrade rules as tabs, with one BlendInviteListFragment per rule. The
 * base activity's setContentView, initView, initListener and initData hooks inflate the layout,
 * look up the views, wire the back button and start the getDirectAgentRules request.
 * BlendListCallback then calls showBlendTabs with the result, and that method builds the
 * fragments, titles and pager adapter.
 */
package com.jalnetia.app.moudle.personal;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.personal.BizofBlendBean;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.http.PlatformApi;
import app.util.AppUtils;

public class BlendUpgradeActivity extends BaseColorActivity {

  private QTitleLayout titleLayout;
  private TabLayout tabLayout;
  private ViewPager viewPager;
  private TabFragmentPagerAdapter pagerAdapter;
  /**
   * Filled by showBlendTabs in the same order as titles, so tab i shows fragment i.
   */
  private ArrayList<Fragment> fragments = new ArrayList<>();
  private String[] titles;

  @Override public void setContentView() {
    setContentView(R.layout.activity_blendupgrade_layout);
  }

  @Override public void initIntent() {
    // do nothing
  }

  @Override public void initView() {
    titleLayout = (QTitleLayout) getView(R.id.head_view);
    tabLayout = (TabLayout) getView(R.id.tab_top);
    viewPager = (ViewPager) getView(R.id.viewpager);
  }

  @Override public void initListener() {
    titleLayout.setOnLeftImageViewClickListener(new BlendUpgradeBackListener(this));
  }

  @Override public void initData() {
    PlatformApi.getDirectAgentRules(new BlendListCallback(this));
  }

  /**
   * Drops rules with empty item lists from reData in place, then builds one fragment per remaining
   * rule. For example, rules A (2 items), B (0 items) and C (1 item) give the tabs A and C. An
   * empty list changes nothing.
   */
  final void showBlendTabs(List<BizofBlendBean> reData) {
    if (AppUtils.isNotEmpty((Collection) reData)) {
      List<String> rulsList = new ArrayList<>();
      Iterator<BizofBlendBean> iterator = reData.iterator();
      while (iterator.hasNext()) {
        BizofBlendBean bean = iterator.next();
        if (AppUtils.isNotEmpty((Collection) bean.getItems())) {
          rulsList.add(bean.getName());
        } else {
          // Removing through the iterator keeps reData and rulsList aligned, so the second loop
          // pairs each fragment with the title at the same index.
          iterator.remove();
        }
      }
      for (int i = 0; i < reData.size(); i++) {
        fragments.add(BlendInviteListFragment.newInstance(reData.get(i)));
      }

      // More than four tabs scroll sideways, and a single tab hides the tab strip. Two to four
      // tabs keep the layout's default mode.
      if (fragments.size() > 4) {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
      } else if (fragments.size() == 1) {
        ViewVisibilityUtils.hide(tabLayout);
      }
      titles = rulsList.toArray(new String[0]);
      pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
      viewPager.setAdapter(pagerAdapter);
      tabLayout.setupWithViewPager(viewPager);
      viewPager.setOffscreenPageLimit(0);
    }
  }
}
