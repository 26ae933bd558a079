/*
 * Zero-argument function that, each time it is invoked, looks up tv_reminddelivery in the captured
 * ViewHolder and casts it to TextView; super(0) gives it an arity of zero.
 */
package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RemindDeliveryViewLookup extends Lambda<TextView> implements Function0<TextView> {
    final ViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView) holder.getView(R.id.tv_reminddelivery);
    }

    RemindDeliveryViewLookup(ViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
