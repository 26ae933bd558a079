/*
 * Animation listener that clears the owning DragGridView's swapped flag when an animation ends.
 * Start and cancel do nothing here; under the Animator contract a cancelled animation also reaches
 * onAnimationEnd, so the flag is cleared in both cases.
 */
package com.obratra.baselib.view;

import com.nineoldandroids.animation.Animator;

class DragGridViewCallback extends com.nineoldandroids.animation.AnimatorListenerAdapter {
    final DragGridView gridView;

    DragGridViewCallback(DragGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        gridView.swapped = false;
    }
}
