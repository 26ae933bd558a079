package com.jalnetia.app.moudle.groupbuy;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Looks up the receiver TextView from the row holder whenever c() is called.
 */
final class ReceiverViewProvider extends h.c.b.j implements h.c.a.a_2<TextView> {
    ReceiverViewProvider(ViewHolder viewHolder) {
        super(0);
        this.holder = viewHolder;
    }

    @Override
    public final TextView c() {
        return (TextView) this.holder.getView(R.id.tv_receiver);
    }

    final ViewHolder holder;
}
