/*
 * Kotlin zero-argument function object with one shared instance that returns a new Calendar, set
 * to the current time in the default zone, on each call.
 */
package com.jalnetia.app.view;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CalendarProvider extends Lambda<Calendar> implements Function0<Calendar> {
	public static final CalendarProvider instance;

	@Override
	@NotNull
	public final Calendar invoke() {
		return Calendar.getInstance();
	}

	CalendarProvider() {
		super(0);
	}

	static {
		CalendarProvider provider = new CalendarProvider();
		instance = provider;
	}
}
