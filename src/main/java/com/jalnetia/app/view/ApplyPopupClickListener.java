/*
 * Click handler that hands a DatePopup's selected date to that popup's date listener, then
 * dismisses the popup.
 */
package com.jalnetia.app.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class ApplyPopupClickListener implements View.OnClickListener {
	ApplyPopupClickListener(DatePopup popup) {
		this.popup = popup;
	}

	@Override
	public final void onClick(View view) {
		Function1 dateListener = DatePopup.getDateListener(this.popup);
		dateListener.invoke(this.popup.getSelectedDate());
		this.popup.dismiss();
	}

	final DatePopup popup;
}
