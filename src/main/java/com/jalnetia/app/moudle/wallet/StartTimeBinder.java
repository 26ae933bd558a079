/*
 * A one-argument Kotlin function that takes the picked date string and writes it into the
 * start-time TextView of the WithdrawFilterActivity held by its FilterClickListener.
 */
package com.jalnetia.app.moudle.wallet;

import android.widget.TextView;

import app.resources.id.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StartTimeBinder extends Lambda implements Function1 {
   final FilterClickListener owner;

   StartTimeBinder(FilterClickListener owner) {
      // The 1 passed to Lambda is the function's arity, matching Function1.
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object value) {
      // The argument is cast to String, so a non-String value throws ClassCastException; Unit is
      // returned because the function has no result.
      this.setStartTime((String) value);
      return Unit.INSTANCE;
   }

   public final void setStartTime(String it) {
      // Throws on a null date, and the next check throws if the tv_startime view cannot be found.
      Intrinsics.checkParameterIsNotNull(it, "it");
      TextView startTimeView = (TextView) this.owner.activity._$_findCachedViewById(ResourceIds.tv_startime);
      Intrinsics.checkExpressionValueIsNotNull(startTimeView, "tv_startime");
      startTimeView.setText((CharSequence) it);
   }
}
