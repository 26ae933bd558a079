/*
 * Runs when the positive button of the cancel dialog is pressed. It sends the cancel request for
 * the owner's order, with CancelUpgradeCallback handling the reply, and then dismisses the shared
 * dialog.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import app.http.PlatformApi;
import com.obratra.baselib.view.dialog.IosDialog;
import kotlin.jvm.internal.Ref.ObjectRef;

final class CancelShipmentConfirmListener implements DialogInterface.OnClickListener {
	final CancelShipmentClickListener owner;
	final ObjectRef dialogRef;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Dismissing does not wait for the reply to arrive.
		PlatformApi.requestOrderCancel(this.owner.orderDetail.getOrderId(), new CancelUpgradeCallback(this));
		((IosDialog)this.dialogRef.element).dismiss();
	}

	CancelShipmentConfirmListener(CancelShipmentClickListener owner, ObjectRef dialogRef) {
		this.owner = owner;
		this.dialogRef = dialogRef;
	}
}
