package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.obratra.baselib.view.adapter.ViewHolder;
import com.jalnetia.app.R;

/**
 * Returns the row's R.id.lineView from the given ViewHolder each time invoke() is called.
 */
final class LineViewLookup extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {
    final /* synthetic */ ViewHolder receiver$0;

    @Override
    public final View invoke() {
        return this.receiver$0.findView(R.id.lineView);
    }

    LineViewLookup(ViewHolder viewHolder) {
        super(0);
        this.receiver$0 = viewHolder;
    }
}
