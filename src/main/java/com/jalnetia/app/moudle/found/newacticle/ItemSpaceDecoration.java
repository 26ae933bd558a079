/*
 * Gives every RecyclerView item the same bottom gap. The pixel size is worked out once, in the
 * constructor, and the same value is returned for each item. Only layout offsets change; nothing
 * is drawn.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obratra.baselib.view.DensityUtils;

/**
 * Adds a 10dp bottom spacing below each RecyclerView item.
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public ItemSpaceDecoration(Context context) {
        this.spacing = DensityUtils.dpToPx(context, 10);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Left, top and right stay 0. The position is not checked, so the last item also gets the
        // gap.
        outRect.set(0, 0, 0, spacing);
    }
}
