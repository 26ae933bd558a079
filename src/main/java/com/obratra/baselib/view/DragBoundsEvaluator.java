/*
 * Evaluator for a Rect animation. Each step interpolates all four edges linearly between start and
 * end, returns a new Rect, and invalidates the grid so it redraws at the new bounds.
 */
package com.obratra.baselib.view;

import android.graphics.Rect;

import com.nineoldandroids.animation.TypeEvaluator;

/** Moves the dragged bitmap's bounds between two frames and redraws the grid on each step. */
class DragBoundsEvaluator implements TypeEvaluator<Rect> {
    private final DragGridView gridView;

    DragBoundsEvaluator(DragGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public Rect evaluate(float fraction, Rect start, Rect end) {
        gridView.invalidate();
        return new Rect(interpolate(start.left, end.left, fraction), interpolate(start.top, end.top, fraction),
                interpolate(start.right, end.right, fraction), interpolate(start.bottom, end.bottom, fraction));
    }

    private static int interpolate(int start, int end, float fraction) {
        // The result is truncated toward zero; for example, 0 to 100 at fraction 0.25 gives 25.
        return (int) (start + fraction * (end - start));
    }
}
