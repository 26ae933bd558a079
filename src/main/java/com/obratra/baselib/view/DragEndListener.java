package com.obratra.baselib.view;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/** Once the dragged item has settled: the drag ends and the listener hears the final position. */
class DragEndListener extends AnimatorListenerAdapter {
    private final DragGridView gridView;

    DragEndListener(DragGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        gridView.dragMode = false;
        gridView.endDrag();
        gridView.setEnabled(true);
        gridView.invalidate();
        Object callback = gridView.dragCallback;
        if (callback instanceof OnDragListener) {
            ((OnDragListener) callback).onDragEnd(gridView.hoverPosition);
        }
    }
}
