/*
 * Click handler that only dismisses its DatePickerPopup and passes no value on.
 */
package com.jalnetia.app.view;

import android.view.View;

final class CancelDatePopupClickListener implements View.OnClickListener {
	CancelDatePopupClickListener(DatePickerPopup picker) {
		this.picker = picker;
	}

	@Override
	public final void onClick(View view) {
		this.picker.dismiss();
	}

	final DatePickerPopup picker;
}
