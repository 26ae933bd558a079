/*
 * Click handler that only dismisses its DatePopup and reports no date.
 */
package com.jalnetia.app.view;

import android.view.View;

final class CancelPopupClickListener implements View.OnClickListener {
	CancelPopupClickListener(DatePopup popup) {
		this.popup = popup;
	}

	@Override
	public final void onClick(View view) {
		this.popup.dismiss();
	}

	final DatePopup popup;
}
