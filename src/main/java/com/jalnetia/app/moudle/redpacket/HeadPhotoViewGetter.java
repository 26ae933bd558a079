/*
 * Supplies a row's head_photo CircleImageView from the ViewHolder as a no-argument function.
 * RpUserAdapter wraps it in kotlin's lazy, so the lookup happens only when the avatar is first
 * needed.
 */
package com.jalnetia.app.moudle.redpacket;

import com.jalnetia.app.R;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.adapter.ViewHolder;

// Lazily resolves the head photo view of a list row.
final  class HeadPhotoViewGetter extends kotlin.jvm.internal.Lambda<CircleImageView> implements kotlin.jvm.functions.Function0<CircleImageView> {
    final ViewHolder holder;

    @Override
    public final CircleImageView invoke() {
        return (CircleImageView)this.holder.getView(R.id.head_photo);
    }

    HeadPhotoViewGetter(ViewHolder holder) {
        // Zero is the arity the Kotlin Lambda base expects for a function that takes no arguments.
        super(0);
        this.holder = holder;
    }
}
