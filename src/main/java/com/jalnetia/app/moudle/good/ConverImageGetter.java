/*
 * A Kotlin Function0 lambda that returns the ImageView stored under tv_my_goods_conver in the
 * given ViewHolder. Each invoke looks it up again through getView.
 */
package com.jalnetia.app.moudle.good;

import android.widget.ImageView;

import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConverImageGetter extends Lambda<ImageView> implements Function0<ImageView> {
    final ViewHolder view;

    @Override
    public final ImageView invoke() {
        return (ImageView) view.getView(com.jalnetia.app.R.id.tv_my_goods_conver);
    }

    ConverImageGetter(ViewHolder view) {
        super(0);
        this.view = view;
    }
}
