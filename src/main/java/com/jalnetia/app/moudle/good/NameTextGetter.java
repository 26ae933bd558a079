/*
 * A Kotlin Function0 lambda that returns the TextView stored under tv_my_goods_name in the given
 * ViewHolder. Each invoke repeats the lookup.
 */
package com.jalnetia.app.moudle.good;

import android.widget.TextView;

import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NameTextGetter extends Lambda<TextView> implements Function0<TextView> {
    final ViewHolder view;

    @Override
    public final TextView invoke() {
        return (TextView) view.getView(com.jalnetia.app.R.id.tv_my_goods_name);
    }

    NameTextGetter(ViewHolder view) {
        super(0);
        this.view = view;
    }
}
