/*
 * Zero-argument function that RecordViewHolder wraps in LazyKt.lazy; it looks up the
 * iv_productCover ImageView in the item's root view on first access, after which the Lazy keeps
 * the result.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;
import android.widget.ImageView;

import com.jalnetia.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProductCoverViewFinder extends Lambda<ImageView> implements Function0<ImageView> {
    final View rootView;

    ProductCoverViewFinder(View view) {
        super(0);
        this.rootView = view;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView)this.rootView.findViewById(R.id.iv_productCover);
    }
}
