/*
 * Runnable that scrolls the fragment's scroll view all the way up; the fullScroll argument 33 is
 * View.FOCUS_UP.
 */
package com.jalnetia.app.moudle.homedata;

final class ScrollToTopRunnable implements Runnable {
  final HomeDataFragment fragment;

  @Override
  public final void run() {
    fragment.getScrollView().fullScroll(33);
  }

  ScrollToTopRunnable(HomeDataFragment fragment) {
    this.fragment = fragment;
  }
}
