/*
 * Lazily supplies the again_ship TextView from the stored ViewHolder, running a fresh findView
 * lookup on each invoke() call.
 */
package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

final class AgainShipTextProvider extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    @Override
    public final TextView invoke() {
        return (TextView) holder.findView(R.id.again_ship);
    }

    AgainShipTextProvider(ViewHolder holder) {
        // Arity 0 matches the argument-less invoke().
        super(0);
        this.holder = holder;
    }

    final ViewHolder holder;
}
