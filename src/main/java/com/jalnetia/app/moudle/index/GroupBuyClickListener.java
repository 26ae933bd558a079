/*
 * On tap it records a tracking event against the fragment's host activity and then opens
 * GroupBuyListActivity from that activity.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.moudle.groupbuy.GroupBuyListActivity;

class GroupBuyClickListener implements View.OnClickListener {
  final IndexFragment fragment;

  GroupBuyClickListener(IndexFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    PageTracker.Companion.getInstance().trackEvent(this.fragment.fatherActivity, "1022016", new String[]{"1022"});
    IntentHelper.startActivity(this.fragment.fatherActivity, GroupBuyListActivity.class);
  }
}
