/*
 * Supplies a deferred lookup of a row's circular avatar view from its view holder; the adapter
 * wraps it in a lazy value so the search runs only on first read.
 */
package com.jalnetia.app.moudle.homedata;

import com.jalnetia.app.R;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeadPhotoViewLookup extends Lambda<CircleImageView> implements Function0<CircleImageView> {
    final ViewHolder holder;

    HeadPhotoViewLookup(ViewHolder viewHolder) {
        super(0);
        this.holder = viewHolder;
    }

    @Override
    public final CircleImageView invoke() {
        return (CircleImageView) this.holder.findView(R.id.iv_head_photo);
    }
}
