/*
 * Deferred lookup for the tv_supplier_state TextView of a supplier row. SupplierSelectAdapter
 * reads it several times through one Lazy, so findView runs only on the first read.
 */
package com.jalnetia.app.moudle.gift;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SupplierStateLookup extends Lambda<TextView> implements Function0<TextView> {

    final ViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView) this.holder.findView(R.id.tv_supplier_state);
    }

    SupplierStateLookup(ViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
