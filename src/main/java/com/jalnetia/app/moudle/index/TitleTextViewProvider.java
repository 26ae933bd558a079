package com.jalnetia.app.moudle.index;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the title TextView of a list item as a Kotlin zero-argument function. Each invoke looks
 * the view up again through holder.findView.
 */
final class TitleTextViewProvider extends Lambda<TextView> implements Function0<TextView> {
    final ViewHolder holder;

    @Override
    public final TextView invoke() {
        return holder.findView(R.id.title);
    }

    TitleTextViewProvider(ViewHolder viewHolder) {
        // The argument 0 is the arity passed to the Kotlin Lambda base.
        super(0);
        this.holder = viewHolder;
    }
}
