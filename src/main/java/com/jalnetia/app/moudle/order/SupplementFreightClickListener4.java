/*
 * On click, opens SupplementFreightActivity through IntentHelper.startActivityWithLong, passing
 * the given order's id and using OrderDetailActivity's context.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

import app.util.IntentHelper;

class SupplementFreightClickListener4 implements View.OnClickListener {


	final OrderDetailActivity activity; 
	final OrderDetail detail;

	SupplementFreightClickListener4(OrderDetailActivity activity, OrderDetail detail) {
		this.activity = activity;
		this.detail = detail;
	}

	@Override
	public void onClick(View view) {
		IntentHelper.startActivityWithLong(this.activity.context, this.detail.getOrderId(), SupplementFreightActivity.class);
	}
}
