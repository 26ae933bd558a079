/*
 * Deferred lookup that finds the cb_check ImageView in a list row's ViewHolder.
 * SupplierSelectAdapter wraps it in a Kotlin Lazy, so the search runs only on first access.
 */
package com.jalnetia.app.moudle.gift;

import android.widget.ImageView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CheckBoxLookup extends Lambda<ImageView> implements Function0<ImageView> {

    final ViewHolder holder;

    @Override
    public final ImageView invoke() {
        return (ImageView) this.holder.findView(R.id.cb_check);
    }

    CheckBoxLookup(ViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
