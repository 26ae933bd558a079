package com.obratra.baselib.view.animation;

import android.view.View;
import android.view.animation.Interpolator;

import d.e.a.d_2;

/********************************************************************
 * 功能: 动画基类
 ********************************************************************/
public abstract class BaseAnimator {
  /**
   * Default 500; a subclass may overwrite it in its constructor, as ScaleAnimator sets 200.
   */
  protected long duration  = 500;
  protected d_2 animator = new d_2();
  private   Interpolator interpolator;
  private   long         startDelay;

  AnimatorListener listener;

  /**
   * Puts the eight values back to fixed ones, three at 1.0 and five at 0.0, before every run.
   */
  public static void resetView(View target) {
    d.e.c.a_2.a(target, 1.0F);
    d.e.c.a_2.e(target, 1.0F);
    d.e.c.a_2.f(target, 1.0F);
    d.e.c.a_2.g(target, 0.0F);
    d.e.c.a_2.h(target, 0.0F);
    d.e.c.a_2.b(target, 0.0F);
    d.e.c.a_2.d(target, 0.0F);
    d.e.c.a_2.c(target, 0.0F);
  }

  /**
   * The order is resetView, then animateView, then duration, the interpolator if set, the delay
   * only if above zero, the adapter only if a listener exists, and animator.b() last.
   */
  protected void animate(View target) {
    resetView(target);
    animateView(target);
    animator.a_4(duration);
    if (interpolator != null) {
      animator.a(interpolator);
    }
    if (startDelay > 0) {
      animator.b(startDelay);
    }
    if (listener != null) {
      animator.a(new AnimatorListenerAdapter(this));
    }
    animator.b();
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
    void onAnimationStart(d.e.a.a_2 animation);

    void onAnimationEnd(d.e.a.a_2 animation);

    void onAnimationCancel(d.e.a.a_2 animation);
  }
}
