/*
 * Hides the calendar overlay view once an attached animation finishes; start and repeat events are
 * ignored.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.animation.Animation;

import app.resources.id.ResourceIds;
import com.obratra.baselib.view.ViewVisibilityUtils;

public final class CalendarAnimationListener implements Animation.AnimationListener {
    final HomeInventoryFilterActivity activity;

    CalendarAnimationListener(HomeInventoryFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding at the end rather than the start keeps the overlay visible while the animation
        // plays.
        ViewVisibilityUtils.hide(this.activity._$_findCachedViewById(ResourceIds.calendar_isShow));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
