/*
 * Opens the call-phone dialog for the order's lading-by phone number when the bound view is
 * clicked, using the delivery auditor activity's context.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

import app.util.AppUtils;

class LadingPhoneClickListener implements View.OnClickListener {


	final DeliveryAuditorActivity activity; 
	final OrderDetail detail;

	LadingPhoneClickListener(DeliveryAuditorActivity activity, OrderDetail detail) {
		this.activity = activity;
		this.detail = detail;
	}

	@Override
	public void onClick(View view) {
		AppUtils.showCallPhoneDialog(this.activity.context, this.detail.getLadingByPhone());
	}
}
