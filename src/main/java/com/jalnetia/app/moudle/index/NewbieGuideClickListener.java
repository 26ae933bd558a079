/*
 * On click, logs a PageTracker event and then opens GuideActivity through IntentHelper, passing a
 * bundled asset image URL and a title string.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;

class NewbieGuideClickListener implements View.OnClickListener {
   final IndexFragment host;

    NewbieGuideClickListener(IndexFragment fragment) {
        host = fragment;
    }

    @Override
   public  void onClick(View it) {
      PageTracker.companion.getInstance().trackEvent(host.fatherActivity, "1022024", new String[]{"1022"});
      IntentHelper.startActivityWithTwoStrings(host.fatherActivity,
              "file:///android_asset/xinshouyindao.png",
              "新手指南", GuideActivity.class);
   }
}
