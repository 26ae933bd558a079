/*
 * Lazily supplies the ll_add LinearLayout from the ViewHolder it was built with, looking it up
 * again through findView on every invoke() call.
 */
package com.jalnetia.app.moudle.order;

import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

final class AddLayoutProvider extends kotlin.jvm.internal.Lambda<LinearLayout> implements kotlin.jvm.functions.Function0<LinearLayout> {
    @Override
    public final LinearLayout invoke() {
        return (LinearLayout) holder.findView(R.id.ll_add);
    }

    AddLayoutProvider(ViewHolder holder) {
        // Arity 0 marks this as a function that takes no arguments.
        super(0);
        this.holder = holder;
    }

    final ViewHolder holder;
}
