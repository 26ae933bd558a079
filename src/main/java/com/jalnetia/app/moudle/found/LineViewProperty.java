/*
 * Supplies the divider view of a list row by looking up R.id.line in the captured ViewHolder;
 * ArticleAdapter evaluates it lazily before showing or concealing it.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LineViewProperty extends Lambda<View> implements Function0<View> {
    final ViewHolder view;

    @Override
    public final View invoke() {
        return view.getView(R.id.line);
    }

    LineViewProperty(ViewHolder viewHolder) {
        super(0);
        this.view = viewHolder;
    }
}
