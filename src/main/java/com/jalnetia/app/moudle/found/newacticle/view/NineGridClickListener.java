package com.jalnetia.app.moudle.found.newacticle.view;

import android.view.View;

import h.c.b.q;
import h.c.b.s;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a click to the grid's item listener with the stored index and view. Nothing happens
 * while no listener is set.
 */
final class NineGridClickListener implements View.OnClickListener {

    final NineGridView grid;
    final q position;
    final s holder;

    @Override
    public final void onClick(View view) {
        if (grid.getMListener() != null) {
            Function2<Integer, View, Unit> listener = grid.getMListener();
            Integer index = position.a;
            View itemView = (View) holder.a;
            listener.invoke(index, itemView);
        }

    }

    NineGridClickListener(NineGridView grid, q position, s holder) {
        this.grid = grid;
        this.position = position;
        this.holder = holder;
    }
}
