package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.obratra.baselib.view.adapter.ViewHolder;
import com.jalnetia.app.R;

/**
 * Returns the row's R.id.lineView from the given ViewHolder each time c() is called.
 */
final class LineViewLookup extends h.c.b.j implements h.c.a.a_2<View> {
    final /* synthetic */ ViewHolder receiver$0;

    @Override
    public final View c() {
        return this.receiver$0.findView(R.id.lineView);
    }

    LineViewLookup(ViewHolder viewHolder) {
        super(0);
        this.receiver$0 = viewHolder;
    }
}
