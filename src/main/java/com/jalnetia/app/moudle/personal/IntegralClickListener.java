/*
 * Click on the integral entry of the personal page. It records a tracking event through the shared
 * PageTracker, then opens IntegralActivity from the fragment's host activity.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;

final class IntegralClickListener implements View.OnClickListener {
   final PersonalFragment owner;

   @Override
   public final void onClick(View it) {
      PageTracker tracker = PageTracker.Companion.getInstance();
      Activity fatherActivity = this.owner.fatherActivity;
      // The event is sent before navigation, with a fixed event id and a one-element array of page
      // ids.
      tracker.trackEvent(fatherActivity, "1032002", new String[]{"1032"});
      IntentHelper.startActivity(this.owner.fatherActivity, IntegralActivity.class);
   }

   IntegralClickListener(PersonalFragment owner) {
      this.owner = owner;
   }
}
