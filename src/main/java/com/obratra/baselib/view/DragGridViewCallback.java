package com.obratra.baselib.view;

import app.ui.anim.ItemAnimation;

/**
 * Clears the grid's swapped flag only when an item animation ends. Start and cancel leave it
 * unchanged.
 */
class DragGridViewCallback implements ItemAnimation.Listener {
    final DragGridView gridView;

    DragGridViewCallback(DragGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onStart(ItemAnimation animation) {
    }

    @Override
    public void onCancel(ItemAnimation animation) {
    }

    @Override
    public void onEnd(ItemAnimation animation) {
        gridView.swapped = false;
    }
}
