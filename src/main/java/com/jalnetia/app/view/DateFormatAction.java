/*
 * Three-argument function object that unboxes year, month and day, formats them, and stores the
 * resulting string as its DatePopup's selected date.
 */
package com.jalnetia.app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class DateFormatAction extends Lambda implements Function3 {
	DateFormatAction(DatePopup popup) {
		super(3);
		this.popup = popup;
	}

	@Override
	public Object invoke(Object year, Object month, Object day) {
		this.emitDate(((Number)year).intValue(), ((Number)month).intValue(), ((Number)day).intValue());
		return Unit.INSTANCE;
	}

	// Formats the date as yyyy-MM-dd, zero-padding month and day
	public final void emitDate(int year, int month, int day) {
		// Values below 10 get a leading zero and others are appended as is: month 3 and day 9 with
		// year Y give "Y-03-09". The year is never padded.
		Object monthText = month < 10 ? (Object)("0" + month) : (Object)Integer.valueOf(month);
		Object dayText = day < 10 ? (Object)("0" + day) : (Object)Integer.valueOf(day);

		this.popup.setSelectedDate((new StringBuilder()).append(year).append('-').append(monthText).append('-').append(dayText).toString());
	}

	final DatePopup popup;
}
