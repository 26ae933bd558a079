/*
 * Zero-argument function that returns the iv_cover view of a row holder as an ImageView; super(0)
 * sets its arity to 0, and each invoke calls holder.getView again.
 */
package com.jalnetia.app.moudle.help;

import android.widget.ImageView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CoverImageViewLookup extends Lambda<ImageView> implements Function0<ImageView> {
    final ViewHolder holder;

    @Override
    public final ImageView invoke() {
        return (ImageView) this.holder.getView(R.id.iv_cover);
    }

    CoverImageViewLookup(ViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
