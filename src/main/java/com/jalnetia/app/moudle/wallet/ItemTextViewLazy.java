/*
 * Looks up the item_tv TextView of a list row's ViewHolder when invoked. OpenBankItemAdapter wraps
 * it in a kotlin Lazy, so the lookup runs only when the value is read.
 */
package com.jalnetia.app.moudle.wallet;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ItemTextViewLazy extends Lambda<TextView> implements Function0<TextView> {
    final ViewHolder viewHolder;

    @Override
    public final TextView invoke() {
        return (TextView) this.viewHolder.getView(R.id.item_tv);
    }

    ItemTextViewLazy(ViewHolder viewHolder) {
        // The 0 passed to super tells the kotlin Lambda base class that this function takes no
        // arguments, matching Function0.
        super(0);
        this.viewHolder = viewHolder;
    }
}
