/*
 * Starts a drag after the long-press delay: it marks the grid as dragging, vibrates for 50 ms,
 * hides the pressed cell and floats its snapshot at the press point.
 */
package com.jalnetia.app.moudle.found.newacticle.view.dragView;


import android.view.View;
class LongPressRunnable implements Runnable {
    final DragGridView view;

    @Override
    public void run() {
        // Relies on startView and dragBitmap set on the preceding ACTION_DOWN.
        this.view.isDragging = true;
        this.view.vibrator.vibrate((long) 50);
        this.view.startView.setVisibility(View.INVISIBLE);
        this.view.createDragView(this.view.dragBitmap, this.view.downX, this.view.downY);
    }

    LongPressRunnable(DragGridView view) {
        this.view = view;
    }
}
