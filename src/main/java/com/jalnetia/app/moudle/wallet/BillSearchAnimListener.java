/*
 * Hides the owning BillSearchActivity's calendar layout once an animation finishes; start and
 * repeat events are ignored.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.animation.Animation;

import com.obratra.baselib.view.ViewVisibilityUtils;

class BillSearchAnimListener implements Animation.AnimationListener {
    final BillSearchActivity activity;

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding only at the end lets the animation play out on a visible layout first.
        ViewVisibilityUtils.hide(this.activity.calendarLayout);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    BillSearchAnimListener(BillSearchActivity activity) {
        this.activity = activity;
    }
}
