/*
 * Listener for the month wheel of a DateSelectorView. Each change stores the wheel text in the
 * selector's "m" field with updateField. It then reports the selector's current year, month and
 * day to the change callback. Final selection events are ignored.
 */
package com.jalnetia.app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.obratra.baselib.view.WheelView;

public final class MonthWheelListener implements WheelView.OnSelectListener {
	MonthWheelListener(DateSelectorView selector) {
		this.selector = selector;
	}

	@Override
	public void onItemSelected(int pos, @Nullable String text) {
	}

	@Override
	public void onItemChanged(int pos, @NotNull String text) {
		Intrinsics.checkParameterIsNotNull(text, "text");
		this.selector.updateField("m", text);
		Function3 changeValue = this.selector.getChangeValue();
		// The callback is optional; with none set, only the field is updated.
		if (changeValue != null) {
			Unit result = (Unit)changeValue.invoke(this.selector.getSelectyear(), this.selector.getSelectMonth(), this.selector.getSelectDay());
		}

	}

	final DateSelectorView selector;
}
