/*
 * Animation listener bound to a DocumentFilterActivity that hides the calendar_isShow view once an
 * animation ends. Start and repeat events are ignored.
 */
package com.jalnetia.app.moudle.found;

import android.view.animation.Animation;

import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;

public final class CalendarAnimationListener implements Animation.AnimationListener {
    final DocumentFilterActivity activity;

    CalendarAnimationListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding on end rather than on start lets the animation play out fully before the view
        // disappears.
        ViewVisibilityUtils.hide(activity._$_findCachedViewById(ResourceIds.calendar_isShow));
    }
}
