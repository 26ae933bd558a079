/*
 * A dialog button handler tied to a StockFragment that takes no action when clicked.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

class EmptyDialogListener implements DialogInterface.OnClickListener {
	final StockFragment dialogHolder;

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

	EmptyDialogListener(StockFragment dialogHolder) {
		this.dialogHolder = dialogHolder;
	}
}
