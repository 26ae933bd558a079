/*
 * Receives the date string picked in the end-time popup and shows it in the filter's end-time text
 * view. It reaches the activity through the owning click listener, and a null string fails the
 * parameter check with an exception.
 */
package com.jalnetia.app.moudle.wallet;

import android.widget.TextView;

import app.resources.id.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EndTimeSelectCallback extends Lambda<Unit> implements Function1<String, Unit> {
    final EndTimeClickListener owner;

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        TextView textView = (TextView) this.owner.activity._$_findCachedViewById(ResourceIds.tv_end_time);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_end_time");
        textView.setText(it);

        return Unit.INSTANCE;
    }

    EndTimeSelectCallback(EndTimeClickListener endTimeClickListener) {
        // 1 is the arity of the lambda, which takes one string argument.
        super(1);
        this.owner = endTimeClickListener;
    }
}
