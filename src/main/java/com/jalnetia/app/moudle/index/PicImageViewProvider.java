package com.jalnetia.app.moudle.index;

import android.widget.ImageView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the pic ImageView of a list item as a Kotlin zero-argument function. Each invoke looks
 * the view up again through holder.findView.
 */
final class PicImageViewProvider extends Lambda<ImageView> implements Function0<ImageView> {
    final ViewHolder holder;

    @Override
    public final ImageView invoke() {
        return holder.findView(R.id.pic);
    }

    PicImageViewProvider(ViewHolder viewHolder) {
        // The argument 0 is the arity passed to the Kotlin Lambda base.
        super(0);
        this.holder = viewHolder;
    }
}
