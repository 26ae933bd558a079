/*
 * Zero-argument function that RecordViewHolder wraps in LazyKt.lazy; it looks up the tv_type
 * TextView in the item's root view on first access, after which the Lazy keeps the result.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TypeViewFinder extends Lambda<TextView> implements Function0<TextView> {
    final View rootView;

    TypeViewFinder(View view) {
        super(0);
        this.rootView = view;
    }

    @Override
    public final TextView invoke() {
        return (TextView)this.rootView.findViewById(R.id.tv_type);
    }
}
