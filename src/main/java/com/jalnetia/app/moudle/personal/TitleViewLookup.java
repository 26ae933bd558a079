/*
 * Supplies the title text view of a row holder as a zero-argument function. ContractAdapter wraps
 * it in a Lazy so the lookup runs only on first use.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TitleViewLookup extends Lambda<TextView> implements Function0<TextView> {
    final ViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView) this.holder.getView(R.id.title);
    }

    TitleViewLookup(ViewHolder holder) {
        // The 0 passed to Lambda is the function's argument count.
        super(0);
        this.holder = holder;
    }
}
