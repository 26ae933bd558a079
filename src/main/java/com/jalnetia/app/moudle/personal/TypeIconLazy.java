/*
 * Returns the R.id.im_type view of a list ViewHolder as an ImageView, with the lookup done at
 * invoke time rather than at construction.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.ImageView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TypeIconLazy extends Lambda<ImageView> implements Function0<ImageView> {
    final ViewHolder owner;

    @Override
    public final ImageView invoke() {
        return (ImageView) owner.getView(R.id.im_type);
    }

    TypeIconLazy(ViewHolder viewHolder) {
        // Arity 0, matching Function0.
        super(0);
        this.owner = viewHolder;
    }
}
