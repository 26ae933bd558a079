/*
 * Grows a view to one and a half times its size on both axes at once, over 200 ms instead of the
 * base default of 500. BaseAnimator resets the view, builds a fresh set, lets animateView fill it,
 * then starts it.
 */
package com.obratra.baselib.view.animation.scale;

import android.view.View;

import com.obratra.baselib.view.animation.BaseAnimator;

import com.nineoldandroids.animation.ObjectAnimator;

/********************************************************************
 * 功能: 缩放动画
 ********************************************************************/
public class ScaleAnimator extends BaseAnimator {
  public ScaleAnimator() {
    this.duration = 200;
  }

  @Override public void animateView(View target) {
    animator.playTogether(ObjectAnimator.ofFloat(target, "scaleX", new float[]{1f, 1.5f}),
        ObjectAnimator.ofFloat(target, "scaleY", new float[]{1f, 1.5f})
    );
  }
}
