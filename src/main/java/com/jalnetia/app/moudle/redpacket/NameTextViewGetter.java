/*
 * Returns the tv_name TextView of the row held by the ViewHolder. RpUserAdapter defers this lookup
 * through kotlin's lazy until it sets the nickname.
 */
package com.jalnetia.app.moudle.redpacket;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

// Lazily resolves the name view of a list row.
final  class NameTextViewGetter extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final ViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView)this.holder.getView(R.id.tv_name);
    }

    NameTextViewGetter(ViewHolder holder) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.holder = holder;
    }
}
