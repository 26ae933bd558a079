/*
 * Supplies the content TextView of a list row by looking up R.id.tv_content in the captured
 * ViewHolder; ArticleAdapter wraps it in a lazy delegate, so the lookup runs on first use.
 */
package com.jalnetia.app.moudle.found;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContentTextProperty extends Lambda<TextView> implements Function0<TextView> {
    final ViewHolder view;

    @Override
    public final TextView invoke() {
        return (TextView) view.getView(R.id.tv_content);
    }

    ContentTextProperty(ViewHolder viewHolder) {
        // Arity zero matches Function0, which takes no arguments.
        super(0);
        this.view = viewHolder;
    }
}
