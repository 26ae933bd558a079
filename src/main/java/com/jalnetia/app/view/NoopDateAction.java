/*
 * Shared, stateless three-argument function object that unboxes year, month and day and discards
 * them, returning Unit. Arguments that are not Numbers throw on the cast.
 */
package com.jalnetia.app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class NoopDateAction extends Lambda implements Function3 {
	public static final NoopDateAction instance;

	@Override
	public Object invoke(Object year, Object month, Object day) {
		this.acceptDate(((Number)year).intValue(), ((Number)month).intValue(), ((Number)day).intValue());
		return Unit.INSTANCE;
	}

	NoopDateAction() {
		super(3);
	}

	public final void acceptDate(int year, int month, int day) {
	}

	static {
		NoopDateAction action = new NoopDateAction();
		instance = action;
	}
}
