/*
 * Reacts only to the end of the calendar panel's animation. It hides the view the activity's
 * _$_findCachedViewById returns for ResourceIds.calendar_isShow; the start and repeat callbacks do
 * nothing.
 */
package com.jalnetia.app.moudle.order;

import android.view.animation.Animation;

import com.obratra.baselib.view.ViewVisibilityUtils;
import app.resources.id.ResourceIds;

/**
 * Hides the calendar panel of OrderFilterActivity once its closing animation ends.
 */
final class CalendarAnimationListener implements Animation.AnimationListener {
    final OrderFilterActivity activity;

    CalendarAnimationListener(OrderFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Waiting for the end keeps the panel visible while it animates.
        ViewVisibilityUtils.hide(this.activity._$_findCachedViewById(ResourceIds.calendar_isShow));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
