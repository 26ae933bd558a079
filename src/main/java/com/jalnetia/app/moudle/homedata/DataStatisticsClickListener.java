/*
 * Click handler for a HomeDataFragment view that records a tracking event against the fragment's
 * fatherActivity, then opens DataStatisticsActivity from that same activity.
 */
package com.jalnetia.app.moudle.homedata;

import android.app.Activity;
import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.moudle.index.DataStatisticsActivity;

final class DataStatisticsClickListener implements View.OnClickListener {
  /**
   * The fragment is kept, not its activity, so fatherActivity is read at click time rather than
   * when the listener is built.
   */
  final HomeDataFragment fragment;

  @Override
  public final void onClick(View view) {
    PageTracker.Companion.getInstance().trackEvent(fragment.fatherActivity,
        "1029_03007",
        new String[]{"1029_03"});
    IntentHelper.startActivity(fragment.fatherActivity, DataStatisticsActivity.class);
  }

  DataStatisticsClickListener(HomeDataFragment fragment) {
    this.fragment = fragment;
  }
}
