/*
 * Supplies the pic_mark image view of a row holder as a zero-argument function. ContractAdapter
 * wraps it in a Lazy so the lookup runs only on first use.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.ImageView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PicMarkLookup extends Lambda<ImageView> implements Function0<ImageView> {
    final ViewHolder holder;

    @Override
    public final ImageView invoke() {
        return (ImageView) this.holder.getView(R.id.pic_mark);
    }

    PicMarkLookup(ViewHolder holder) {
        // The 0 passed to Lambda is the function's argument count.
        super(0);
        this.holder = holder;
    }
}
