package com.obratra.baselib.view;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/** The grid takes no touches while the dragged item settles into its cell. */
class DragStartListener extends AnimatorListenerAdapter {
    private final DragGridView gridView;

    DragStartListener(DragGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        gridView.setEnabled(false);
    }
}
