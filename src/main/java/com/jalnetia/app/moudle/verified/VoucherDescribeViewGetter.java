/*
 * Looks up the voucher description text view, R.id.tv_vaucher_describe, in a row's ViewHolder when
 * invoked, as a no-argument Kotlin function.
 */
package com.jalnetia.app.moudle.verified;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VoucherDescribeViewGetter extends Lambda<TextView> implements Function0<TextView> {
    final ViewHolder viewFinder;

    VoucherDescribeViewGetter(ViewHolder viewHolder) {
        super(0);
        this.viewFinder = viewHolder;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.viewFinder.findView(R.id.tv_vaucher_describe);
    }
}
