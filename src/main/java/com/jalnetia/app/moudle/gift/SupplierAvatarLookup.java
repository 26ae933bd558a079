/*
 * Deferred lookup for the iv_supplier CircleImageView of a supplier row. SupplierSelectAdapter
 * wraps it in a Lazy, so findView runs once, on first use, when the avatar image is loaded into
 * it.
 */
package com.jalnetia.app.moudle.gift;

import com.jalnetia.app.R;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SupplierAvatarLookup extends Lambda<CircleImageView> implements Function0<CircleImageView> {

    final ViewHolder holder;

    @Override
    public final CircleImageView invoke() {
        return (CircleImageView) this.holder.findView(R.id.iv_supplier);
    }

    SupplierAvatarLookup(ViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
