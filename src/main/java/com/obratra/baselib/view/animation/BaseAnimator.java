package com.obratra.baselib.view.animation;

import android.view.View;
import android.view.animation.Interpolator;

import com.nineoldandroids.animation.AnimatorSet;

/********************************************************************
 * 功能: 动画基类
 ********************************************************************/
public abstract class BaseAnimator {
  /**
   * Default 500; a subclass may overwrite it in its constructor, as ScaleAnimator sets 200.
   */
  protected long duration  = 500;
  protected AnimatorSet animator = new AnimatorSet();
  private   Interpolator interpolator;
  private   long         startDelay;

  AnimatorListener listener;

  /**
   * Puts the eight values back to fixed ones, three at 1.0 and five at 0.0, before every run.
   */
  public static void resetView(View target) {
    com.nineoldandroids.view.ViewHelper.setAlpha(target, 1.0F);
    com.nineoldandroids.view.ViewHelper.setScaleX(target, 1.0F);
    com.nineoldandroids.view.ViewHelper.setScaleY(target, 1.0F);
    com.nineoldandroids.view.ViewHelper.setTranslationX(target, 0.0F);
    com.nineoldandroids.view.ViewHelper.setTranslationY(target, 0.0F);
    com.nineoldandroids.view.ViewHelper.setRotation(target, 0.0F);
    com.nineoldandroids.view.ViewHelper.setRotationY(target, 0.0F);
    com.nineoldandroids.view.ViewHelper.setRotationX(target, 0.0F);
  }

  /**
   * The order is resetView, a fresh set, then animateView, then duration, the interpolator if
   * set, the delay only if above zero, the adapter only if a listener exists, and animator.start()
   * last. The fresh set keeps a restart from playing the earlier runs' animations again.
   */
  protected void animate(View target) {
    resetView(target);
    animator = new AnimatorSet();
    animateView(target);
    animator.setDuration(duration);
    if (interpolator != null) {
      animator.setInterpolator(interpolator);
    }
    if (startDelay > 0) {
      animator.setStartDelay(startDelay);
    }
    if (listener != null) {
      animator.addListener(new AnimatorListenerAdapter(this));
    }
    animator.start();
  }

  public abstract void animateView(View target);

  public BaseAnimator setInterpolator(Interpolator interpolator) {
    this.interpolator = interpolator;
    return this;
  }

  public void start(View target) {
    animate(target);
  }

  public interface AnimatorListener {
    void onAnimationStart(com.nineoldandroids.animation.Animator animation);

    void onAnimationEnd(com.nineoldandroids.animation.Animator animation);

    void onAnimationCancel(com.nineoldandroids.animation.Animator animation);
  }
}
