/*
 * Click handler for one cell of a NineGridView. Each click reads the grid's listener at that
 * moment, so a listener set after the cell was built is still used. With no listener set, the
 * click does nothing.
 */
package com.jalnetia.app.moudle.found.newacticle.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class NineGridClickListener implements View.OnClickListener {

    final NineGridView grid;
    final int position;
    final View holder;

    @Override
    public final void onClick(View view) {
        if (grid.getMListener() != null) {
            Function2<Integer, View, Unit> listener = grid.getMListener();
            Integer index = position;
            View itemView = holder;
            // Passes the position captured at construction and the stored holder view, not the
            // clicked view.
            listener.invoke(index, itemView);
        }

    }

    NineGridClickListener(NineGridView grid, int position, View holder) {
        this.grid = grid;
        this.position = position;
        this.holder = holder;
    }
}
