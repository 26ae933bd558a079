/*
 * Hides the filter activity's calendar view when an animation ends; the start and repeat callbacks
 * do nothing.
 */
package com.jalnetia.app.moudle.order;

import android.view.animation.Animation;

import com.obratra.baselib.view.ViewVisibilityUtils;
import app.resources.id.ResourceIds;

public final class StockBillFilterAnimationListener implements Animation.AnimationListener {
   final com.jalnetia.app.moudle.order.StockBillFilterActivity activity;

   @Override
   public void onAnimationEnd(Animation animation) {
      // Hiding only at the end keeps the calendar visible for the whole animation instead of
      // cutting it off at the start.
      ViewVisibilityUtils.hide(this.activity._$_findCachedViewById(ResourceIds.calendar_isShow));
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   StockBillFilterAnimationListener(com.jalnetia.app.moudle.order.StockBillFilterActivity stockBillFilterActivity) {
      this.activity = stockBillFilterActivity;
   }
}
