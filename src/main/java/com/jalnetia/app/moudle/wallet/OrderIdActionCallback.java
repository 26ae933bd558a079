/*
 * Applies a status picked from the popup. The label v is shown in the state text view, and the key
 * k becomes the activity's settlement status.
 */
package com.jalnetia.app.moudle.wallet;

import android.widget.TextView;

import app.resources.id.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderIdActionCallback extends Lambda<Unit> implements Function2<String, String, Unit> {
    final OrderActionCallback owner;

    @Override
    public final Unit invoke(String k, String v) {
        // A null key or label throws before any view changes.
        Intrinsics.checkParameterIsNotNull(k, "k");
        Intrinsics.checkParameterIsNotNull(v, "v");
        TextView textView = (TextView) this.owner.activity._$_findCachedViewById(ResourceIds.tv_state);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_state");
        textView.setText(v);
        this.owner.activity.setSettlementStatus(k);

        return Unit.INSTANCE;
    }

    OrderIdActionCallback(OrderActionCallback orderActionCallback) {
        // 2 is the lambda's arity, matching Function2.
        super(2);
        this.owner = orderActionCallback;
    }
}
