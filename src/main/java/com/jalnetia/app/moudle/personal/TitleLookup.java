/*
 * Kotlin no-argument function returning the row's R.id.title view from the given ViewHolder as a
 * TextView; ArticleAdapter wraps it in a lazy delegate.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.TextView;

import com.obratra.baselib.view.adapter.ViewHolder;
import com.jalnetia.app.R;

final class TitleLookup extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final /* synthetic */ ViewHolder receiver$0;

    @Override
    public final TextView invoke() {
        return (TextView) this.receiver$0.findView(R.id.title);
    }

    TitleLookup(ViewHolder viewHolder) {
        super(0);
        this.receiver$0 = viewHolder;
    }
}
