/*
 * Looks up the voucher image container, the LinearLayout R.id.ll_vaucher_img, in a row's
 * ViewHolder when invoked, as a no-argument Kotlin function.
 */
package com.jalnetia.app.moudle.verified;

import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VoucherImageLayoutGetter extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    final ViewHolder viewFinder;

    VoucherImageLayoutGetter(ViewHolder viewHolder) {
        super(0);
        this.viewFinder = viewHolder;
    }

    @Override
    public final LinearLayout invoke() {
        return (LinearLayout) this.viewFinder.findView(R.id.ll_vaucher_img);
    }
}
