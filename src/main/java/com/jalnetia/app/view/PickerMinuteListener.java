/*
 * Listener for the minute wheel of a DatePickerPopup. Each change writes the wheel text through
 * DatePickerPopup.applyField under "mm", which is kept apart from the month's "m". It then passes
 * the picker's current year, month, day, hour and minute to the date-time callback.
 */
package com.jalnetia.app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.obratra.baselib.view.WheelView;

public final class PickerMinuteListener implements WheelView.OnSelectListener {
	PickerMinuteListener(DatePickerPopup picker) {
		this.picker = picker;
	}

	@Override
	public void onItemSelected(int pos, @Nullable String text) {
	}

	@Override
	public void onItemChanged(int pos, @NotNull String text) {
		Intrinsics.checkParameterIsNotNull(text, "text");
		DatePickerPopup.applyField(this.picker, "mm", text);
		Function5 changeValue = this.picker.getDateTimeCallback();
		// The callback is optional; with none set, only the field changes.
		if (changeValue != null) {
			Unit result = (Unit)changeValue.invoke(this.picker.getSelectedYear(), this.picker.getSelectedMonth(), this.picker.getSelectedDay(), this.picker.getSelectedHour(), this.picker.getSelectedMinute());
		}

	}

	final DatePickerPopup picker;
}
