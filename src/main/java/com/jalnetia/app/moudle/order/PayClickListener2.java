/*
 * Pay button handler for a row of OrderDetailAdapter3. It records a tracking event, then forwards
 * the click to the adapter's itemClickCallback as if R.id.tv_pay had been pressed for that order
 * and position.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;

import app.util.PageTracker;
import com.jalnetia.app.R;
import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.adapter.ItemClickCallback;

final class PayClickListener2 implements View.OnClickListener {
	final OrderDetailAdapter3 holder;
	final OrderDetail orderDetail;
	final int position;

	@Override
	public final void onClick(View view) {
		PageTracker tracker = PageTracker.Companion.getInstance();
		Activity activity = this.holder.getActivity();
		tracker.trackEvent(activity, "1005005", new String[0]);
		ItemClickCallback callback = this.holder.itemClickCallback;
		// The callback may be unset, in which case only the tracking event is sent.
		if(callback != null) {
			callback.onItemClick(this.orderDetail, R.id.tv_pay, this.position);
		}
	}

	PayClickListener2(OrderDetailAdapter3 holder, OrderDetail orderDetail, int position) {
		this.holder = holder;
		this.orderDetail = orderDetail;
		this.position = position;
	}
}
