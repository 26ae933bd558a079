/*
 * Hides the picture viewer's description scroll view once a fade-out animation finishes; start and
 * repeat events are ignored.
 */
package com.jalnetia.app.moudle.good;

import android.view.animation.Animation;

import com.obratra.baselib.view.ViewVisibilityUtils;

class FadeOutAnimationListener implements Animation.AnimationListener {
    FadeOutAnimationListener(PicViewPageActivity activity) {
        this.activity = activity;
    }

    final PicViewPageActivity activity;

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding only at the end keeps the view on screen while the animation plays.
        ViewVisibilityUtils.hide(activity.scrollView);
    }
}
