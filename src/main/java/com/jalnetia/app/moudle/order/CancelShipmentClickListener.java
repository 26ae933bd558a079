/*
 * Shows a confirmation dialog for cancelling the order. A hint is added only for status 300 orders
 * that are at least 15 minutes old. Two buttons are then attached. The negative button goes to
 * DismissDialogClickListener and the positive one to CancelShipmentConfirmListener, and both share
 * one ObjectRef holding the dialog.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.dialog.IosDialog;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Date;

final class CancelShipmentClickListener implements View.OnClickListener {
	final ShipmentDetailActivity shipmentActivity;
	final OrderDetail orderDetail;
	final OrderStatusHelper statusHelper;

	@Override
	public final void onClick(View view) {
		// The dialog is kept in an ObjectRef so that both button listeners, built before show(),
		// reach the same instance.
		ObjectRef dialogHolder = new ObjectRef<>();
		dialogHolder.element = new IosDialog(this.shipmentActivity.context);
		// Gives the whole minutes since creation, reading getCreateTime as epoch milliseconds. For
		// example, 930000 ms gives 930 / 60 = 15, which meets the threshold, while 899999 ms
		// truncates to 14.
		long elapsedMinutes = (new Date().getTime() - this.orderDetail.getCreateTime()) / 1000L / ((long)60);
		// Stays empty unless the condition below holds, so every other order gets a dialog with no
		// body text.
		String hint = "";
		// Status 300 orders older than 15 minutes may already be shipped
		if(this.statusHelper.getStatusCode() == 300 && elapsedMinutes >= ((long)15)) {
			hint = "\u8BE5\u63D0\u8D27\u5355\u5DF2\u8D85\u8FC715\u5206\u949F\uff0c\u53EF\u80FD\u7269\u6D41\u5DF2\u53D1\u8D27\uff0c\u63D0\u4EA4\u53D6\u6D88\u7533\u8BF7\u4E4B\u540E\uff0c\u8BF7\u81F4\u7535\u53D1\u8D27\u4EBA\uff0c\u7531\u53D1\u8D27\u4EBA\u5BA1\u6838\u8FDB\u884C\u53D6\u6D88\u786E\u8BA4";
		}

		((IosDialog)dialogHolder.element).setTitle("\u662F\u5426\u53D6\u6D88\u63D0\u8D27\u5355");
		((IosDialog)dialogHolder.element).setContent(hint);
		((IosDialog)dialogHolder.element).setButtons("\u5426", new DismissDialogClickListener(dialogHolder), "\u662F", new CancelShipmentConfirmListener(this, dialogHolder));
		((IosDialog)dialogHolder.element).show();
	}

	CancelShipmentClickListener(ShipmentDetailActivity shipmentActivity, OrderDetail orderDetail, OrderStatusHelper statusHelper) {
		this.shipmentActivity = shipmentActivity;
		this.orderDetail = orderDetail;
		this.statusHelper = statusHelper;
	}
}
