package com.obratra.baselib.view.animation;

/**
 * Forwards a, b and c to onAnimationStart, onAnimationEnd and onAnimationCancel, reading
 * owner.listener at each call.
 */
class AnimatorListenerAdapter implements d.e.a.a_2.a_3 {
  final BaseAnimator owner;

  AnimatorListenerAdapter(BaseAnimator owner) {
    this.owner = owner;
  }

  @Override public void a(d.e.a.a_2 animation) {
    owner.listener.onAnimationStart(animation);
  }

  @Override public void b(d.e.a.a_2 animation) {
    owner.listener.onAnimationEnd(animation);
  }

  @Override public void c(d.e.a.a_2 animation) {
    owner.listener.onAnimationCancel(animation);
  }
}
