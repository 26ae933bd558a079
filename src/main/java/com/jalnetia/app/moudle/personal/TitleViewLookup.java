package com.jalnetia.app.moudle.personal;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;
import h.c.a.Function0;
import h.c.b.Lambda;

/**
 * Supplies the title TextView from a row holder. ContractAdapter wraps it in a Lazy.
 */
final class TitleViewLookup extends Lambda implements Function0<TextView> {
    final ViewHolder holder;

    @Override
    public final TextView c() {
        return (TextView) this.holder.getView(R.id.title);
    }

    TitleViewLookup(ViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
