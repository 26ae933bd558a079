/*
 * Click handler that records a tracking event against the fragment's host activity, then opens
 * HomeProfitOrIndexActivity, passing the type value 1 through IntentHelper.startActivityWithType.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.moudle.index.HomeProfitOrIndexActivity;

final class ProfitIndexClickListener implements View.OnClickListener {
  final HomeDataFragment fragment;

  @Override
  public final void onClick(View view) {
    PageTracker.Companion.getInstance().trackEvent(fragment.fatherActivity,
        "1029_03004",
        new String[]{"1029_03"});
    IntentHelper.startActivityWithType(fragment.fatherActivity, 1, HomeProfitOrIndexActivity.class);
  }

  ProfitIndexClickListener(HomeDataFragment fragment) {
    this.fragment = fragment;
  }
}
