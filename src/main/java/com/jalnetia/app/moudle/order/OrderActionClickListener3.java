/*
 * On click, asks the owning adapter to request the order whose id comes from the first OrderDetail
 * argument, passing 0 as the second argument; the detail and kind values do not affect the
 * request.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

final class OrderActionClickListener3 implements View.OnClickListener {

	final OrderDetail orderDetail;

	final OrderDetailAdapter3 owner;

	final OrderDetail detail;

	final int kind;

	OrderActionClickListener3(OrderDetail orderDetail, OrderDetailAdapter3 owner, OrderDetail detail, int i) {
		this.orderDetail = orderDetail;
		this.owner = owner;
		this.detail = detail;
		this.kind = i;
	}

	@Override
	public final void onClick(View view) {
		this.owner.requestOrderById(this.orderDetail.getOrderId(), 0);
	}
}
