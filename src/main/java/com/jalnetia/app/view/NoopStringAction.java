/*
 * Shared one-argument function object that takes a String and does nothing with it. The cast and
 * the Kotlin not-null check make a non-String or null argument throw rather than be ignored.
 */
package com.jalnetia.app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NoopStringAction extends Lambda implements Function1 {
	public static final NoopStringAction instance;

	@Override
	public Object invoke(Object text) {
		this.acceptText((String)text);
		return Unit.INSTANCE;
	}

	NoopStringAction() {
		super(1);
	}

	public final void acceptText(@NotNull String it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
	}

	static {
		NoopStringAction action = new NoopStringAction();
		instance = action;
	}
}
