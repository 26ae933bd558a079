package com.obratra.baselib.view.animation;

/**
 * Forwards the start, end and cancel callbacks to onAnimationStart, onAnimationEnd and onAnimationCancel, reading
 * owner.listener at each call.
 */
class AnimatorListenerAdapter extends com.nineoldandroids.animation.AnimatorListenerAdapter {
  final BaseAnimator owner;

  AnimatorListenerAdapter(BaseAnimator owner) {
    this.owner = owner;
  }

  @Override public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
    owner.listener.onAnimationStart(animation);
  }

  @Override public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
    owner.listener.onAnimationEnd(animation);
  }

  @Override public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
    owner.listener.onAnimationCancel(animation);
  }
}
