package com.jalnetia.app.moudle.redpacket;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

// Lazily resolves the time view of a list row.
final  class TimeTextViewGetter extends h.c.b.j implements h.c.a.a_2<TextView> {
    final ViewHolder holder;

    @Override
    public final TextView c() {
        // The row layout must hold R.id.tv_time as a TextView, or this cast fails on first access.
        return (TextView)this.holder.getView(R.id.tv_time);
    }

    TimeTextViewGetter(ViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
