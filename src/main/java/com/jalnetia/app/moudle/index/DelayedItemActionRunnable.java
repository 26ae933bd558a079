/*
 * Starts dragging the grid item at the stored position; the long-click listener posts it 200 ms
 * after switching every adapter into edit mode.
 */
package com.jalnetia.app.moudle.index;

class DelayedItemActionRunnable implements Runnable {
    final IndexFunctionLongClickListener owner;
    final int position;

    DelayedItemActionRunnable(IndexFunctionLongClickListener listener, int position) {
        owner = listener;
        this.position = position;
    }

    @Override
    public void run() {
        owner.activity.dragGrid.startDrag(position);
    }
}
