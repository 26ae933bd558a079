/*
 * Runs one auto-scroll step for DragGridView while a drag is near the top or bottom edge. Each run
 * scrolls 20 pixels and reposts itself after 25 ms for as long as the last drag Y stays in an edge
 * band.
 */
package com.jalnetia.app.moudle.found.newacticle.view.dragView;

class AutoScrollRunnable implements Runnable {
    final DragGridView gridView;

    @Override
    public void run() {
        // Pending runs are dropped when either end of the list is visible; the branch below may
        // still post a new one.
        if (this.gridView.getFirstVisiblePosition() == 0 || this.gridView.getLastVisiblePosition() == this.gridView.getCount() - 1) {
            this.gridView.handler.removeCallbacks(this.gridView.scrollRunnable);
        }

        int scrollY;
        // The bands are set on ACTION_DOWN: with a height of 1000, a moveY above 800 scrolls down,
        // below 200 scrolls up, and anything else stops the loop.
        if (this.gridView.moveY > this.gridView.downScrollBorder) {
            scrollY = 20;
            this.gridView.handler.postDelayed(this.gridView.scrollRunnable, 25L);
        } else if (this.gridView.moveY < this.gridView.upScrollBorder) {
            scrollY = -20;
            this.gridView.handler.postDelayed(this.gridView.scrollRunnable, 25L);
        } else {
            scrollY = 0;
            this.gridView.handler.removeCallbacks(this.gridView.scrollRunnable);
        }

        this.gridView.smoothScrollBy(scrollY, 10);
    }

    AutoScrollRunnable(DragGridView gridView) {
        this.gridView = gridView;
    }
}
