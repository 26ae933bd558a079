/*
 * One-shot pre-draw hook that runs the swap animation once the grid has laid out the reordered
 * items.
 */
package com.jalnetia.app.moudle.found.newacticle.view.dragView;

import android.view.ViewTreeObserver;

class ReorderPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final DragGridView gridView;
    final ViewTreeObserver observer;
    final int position;

    @Override
    public boolean onPreDraw() {
        // Removed first so it fires only once.
        this.observer.removeOnPreDrawListener(this);
        // Animates from the old dragPosition before updating it; swapping these two steps would
        // animate a move of zero length.
        this.gridView.animateReorder(gridView.dragPosition, this.position);
        gridView.dragPosition = this.position;
        return true;
    }

    ReorderPreDrawListener(DragGridView gridView, ViewTreeObserver observer, int position) {
        this.gridView = gridView;
        this.observer = observer;
        this.position = position;
    }
}
