package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import app.http.PlatformApi;
import com.obratra.baselib.view.dialog.IosDialog;
import h.c.b.s;

/**
 * The yes button of the cancel-shipment dialog.
 */
final class CancelShipmentConfirmListener implements DialogInterface.OnClickListener {
	final CancelShipmentClickListener owner;
	final s dialogRef;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The cancel request is sent before dismissal. Its reply is handled by
		// CancelUpgradeCallback, not by this dialog.
		PlatformApi.requestOrderCancel(this.owner.orderDetail.getOrderId(), new CancelUpgradeCallback(this));
		((IosDialog)this.dialogRef.a).dismiss();
	}

	CancelShipmentConfirmListener(CancelShipmentClickListener owner, s dialogRef) {
		this.owner = owner;
		this.dialogRef = dialogRef;
	}
}
