/*
 * Handles the left title-bar button of OrderDetailActivity by finishing that activity, which
 * returns to the screen beneath it.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class TitleBackListener implements QTitleLayout.OnLeftClickListener {
	final OrderDetailActivity orderDetailActivity;

	@Override
	public void onClick() {
		this.orderDetailActivity.finish();
	}

	TitleBackListener(OrderDetailActivity orderDetailActivity) {
		this.orderDetailActivity = orderDetailActivity;
	}
}
