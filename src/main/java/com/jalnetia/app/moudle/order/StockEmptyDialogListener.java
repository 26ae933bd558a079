/*
 * A dialog button handler tied to a StockActivity that takes no action on click, the activity
 * counterpart of EmptyDialogListener.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

class StockEmptyDialogListener implements DialogInterface.OnClickListener {
	final StockActivity stockActivity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

	StockEmptyDialogListener(StockActivity stockActivity) {
		this.stockActivity = stockActivity;
	}
}
