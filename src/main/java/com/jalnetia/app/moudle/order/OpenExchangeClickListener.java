/*
 * Click handler from OrderDetailAdapter3 that opens ExchangeDeleveryActivity for one order. It
 * passes the OrderDetail through IntentHelper.startActivityWithObject, starting from the adapter's
 * activity.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.model.order.OrderDetail;

final class OpenExchangeClickListener implements View.OnClickListener {
	final OrderDetailAdapter3 holder;
	final OrderDetail orderDetail;
	final int position;

	@Override
	public final void onClick(View view) {
		IntentHelper.startActivityWithObject(this.holder.getActivity(), this.orderDetail, ExchangeDeleveryActivity.class);
	}

	OpenExchangeClickListener(OrderDetailAdapter3 holder, OrderDetail orderDetail, int position) {
		this.holder = holder;
		this.orderDetail = orderDetail;
		this.position = position;
	}
}
