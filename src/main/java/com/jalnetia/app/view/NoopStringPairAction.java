/*
 * Shared two-argument function object that takes a key string and a value string and discards
 * both, returning Unit. The casts and Kotlin not-null checks make a non-String or null in either
 * position throw.
 */
package com.jalnetia.app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NoopStringPairAction extends Lambda implements Function2 {
   public static final NoopStringPairAction instance;

   @Override
   public Object invoke(Object key, Object value) {
      this.acceptPair((String)key, (String)value);
      return Unit.INSTANCE;
   }

   NoopStringPairAction() {
      super(2);
   }

   public final void acceptPair(@NotNull String k, @NotNull String v) {
      Intrinsics.checkParameterIsNotNull(k, "k");
      Intrinsics.checkParameterIsNotNull(v, "v");
   }

   static {
      NoopStringPairAction action = new NoopStringPairAction();
      instance = action;
   }
}
