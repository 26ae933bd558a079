/*
 * On tap it logs a tracking event on the fragment's host activity and stores true in preferences
 * under the fragment's recommendGoodId key. It then opens GoodRecommendListActivity.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import app.util.PrefsHelper;
import com.jalnetia.app.model.index.GoodRecommendListActivity;

class GoodRecommendListClickListener implements View.OnClickListener {
  final IndexFragment fragment;

  GoodRecommendListClickListener(IndexFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    PageTracker.Companion.getInstance().trackEvent(this.fragment.fatherActivity, "1022011", new String[]{"1022"});
    // The preference key comes from the fragment's field, so this flag is tied to whatever id that
    // field holds at click time.
    PrefsHelper.putBoolean(this.fragment.recommendGoodId, true);
    IntentHelper.startActivity(this.fragment.fatherActivity, GoodRecommendListActivity.class);
  }
}
