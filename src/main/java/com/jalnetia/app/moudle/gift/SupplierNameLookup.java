/*
 * Deferred lookup for the tv_supplier TextView of a supplier row. SupplierSelectAdapter wraps it
 * in a Lazy, so the view is found once, when the nickname is set.
 */
package com.jalnetia.app.moudle.gift;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SupplierNameLookup extends Lambda<TextView> implements Function0<TextView> {

    final ViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView) this.holder.findView(R.id.tv_supplier);
    }

    SupplierNameLookup(ViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
