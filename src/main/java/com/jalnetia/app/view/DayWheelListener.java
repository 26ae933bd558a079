/*
 * Listener for the day wheel of a DateSelectorView. Each change writes the wheel text into the
 * selector's "d" field through DateSelectorView.applyField. It then reports the selector's current
 * year, month and day to the change callback. Final selection events are ignored.
 */
package com.jalnetia.app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.obratra.baselib.view.WheelView;

public final class DayWheelListener implements WheelView.OnSelectListener {
	DayWheelListener(DateSelectorView selector) {
		this.selector = selector;
	}

	@Override
	public void onItemSelected(int pos, @Nullable String text) {
	}

	@Override
	public void onItemChanged(int pos, @NotNull String text) {
		Intrinsics.checkParameterIsNotNull(text, "text");
		DateSelectorView.applyField(this.selector, "d", text);
		Function3 changeValue = this.selector.getChangeValue();
		// The callback is optional; with none set, only the field is updated.
		if (changeValue != null) {
			Unit result = (Unit)changeValue.invoke(this.selector.getSelectyear(), this.selector.getSelectMonth(), this.selector.getSelectDay());
		}

	}

	final DateSelectorView selector;
}
