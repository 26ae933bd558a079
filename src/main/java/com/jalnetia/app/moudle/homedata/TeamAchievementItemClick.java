/*
 * Item-click handler for team order achievement rows that records a tracking event against the
 * fragment's host activity, then opens MyInfoActivity with the row's user id as a string.
 */
package com.jalnetia.app.moudle.homedata;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.model.homedata.HomeDataBean;
import com.jalnetia.app.moudle.personal.MyInfoActivity;
import com.obratra.baselib.view.adapter.ItemClickCallback;

public final class TeamAchievementItemClick extends ItemClickCallback<HomeDataBean.TeamOrderAchievement> {
  final HomeDataFragment fragment;

  TeamAchievementItemClick(HomeDataFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(HomeDataBean.TeamOrderAchievement teamOrderAchievement, int pos, int type) {
    PageTracker.Companion.getInstance().trackEvent(fragment.fatherActivity,
        "1029_03010",
        new String[]{"1029_03"});
    // A null row or a null user id both result in a null string being passed, with no exception; a
    // user id of 1024 is passed as "1024".
    Long userId = teamOrderAchievement != null ? teamOrderAchievement.getUserId() : null;
    IntentHelper.startActivityWithString(fragment.fatherActivity, userId != null ? String.valueOf(userId.longValue()) : null, MyInfoActivity.class);
  }
}
