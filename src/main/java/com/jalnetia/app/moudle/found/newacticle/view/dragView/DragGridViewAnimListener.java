/*
 * Animator listener that stops reordering in its DragGridView while an animation runs:
 * isReorderable is cleared when the animation starts and set again when it ends.
 */
package com.jalnetia.app.moudle.found.newacticle.view.dragView;

class DragGridViewAnimListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
    final DragGridView gridView;

    DragGridViewAnimListener(DragGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
        this.gridView.isReorderable = false;
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
        this.gridView.isReorderable = true;
    }
}
