package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.model.order.OrderDetail;
import h.c_2;
import h.e.g_2;

/**
 * Row click handler that opens the exchange delivery screen for the order this row was bound to.
 */
final class OpenExchangeClickListener implements View.OnClickListener {
	final ActivityHolder holder;
	final c_2 nameLabel;
	final g_2 nameListener;
	final c_2 priceLabel;
	final g_2 priceListener;
	final c_2 quantityLabel;
	final g_2 quantityListener;
	final c_2 specLabel;
	final g_2 specListener;
	final c_2 deliveryLabel;
	final g_2 deliveryListener;
	final c_2 statusLabel;
	final g_2 statusListener;
	final c_2 imageLabel;
	final g_2 imageListener;
	final c_2 payLabel;
	final g_2 payListener;
	final c_2 cancelLabel;
	final g_2 cancelListener;
	final c_2 confirmLabel;
	final g_2 confirmListener;
	final c_2 refundLabel;
	final g_2 refundListener;
	final c_2 reviewLabel;
	final g_2 reviewListener;
	final c_2 shipLabel;
	final g_2 shipListener;
	final c_2 receiveLabel;
	final g_2 receiveListener;
	final c_2 copyLabel;
	final g_2 copyListener;
	final c_2 chatLabel;
	final g_2 chatListener;
	final c_2 callLabel;
	final g_2 callListener;
	final c_2 viewLabel;
	final g_2 viewListener;
	final c_2 moreLabel;
	final g_2 moreListener;
	final c_2 backLabel;
	final g_2 backListener;
	final c_2 editLabel;
	final g_2 editListener;
	final c_2 closeLabel;
	final g_2 closeListener;
	final OrderDetail orderDetail;
	final int position;

	@Override
	public final void onClick(View view) {
		// The whole OrderDetail captured at construction is passed, not one looked up again by
		// position.
		IntentHelper.startActivityWithObject(this.holder.getActivity(), ExchangeDeleveryActivity.class, this.orderDetail);
	}

	/**
	 * Every argument is stored as given. All labels share one type and all listeners another, so
	 * swapping two of the same kind at the call site would still compile. The argument order must
	 * match exactly, or fields end up holding the wrong label or listener with no error to show
	 * it.
	 */
	OpenExchangeClickListener(ActivityHolder holder, c_2 nameLabel, g_2 nameListener, c_2 priceLabel, g_2 priceListener, c_2 quantityLabel, g_2 quantityListener, c_2 specLabel, g_2 specListener, c_2 deliveryLabel, g_2 deliveryListener, c_2 statusLabel, g_2 statusListener, c_2 imageLabel, g_2 imageListener, c_2 payLabel, g_2 payListener, c_2 cancelLabel, g_2 cancelListener, c_2 confirmLabel, g_2 confirmListener, c_2 refundLabel, g_2 refundListener, c_2 reviewLabel, g_2 reviewListener, c_2 shipLabel, g_2 shipListener, c_2 receiveLabel, g_2 receiveListener, c_2 copyLabel, g_2 copyListener, c_2 chatLabel, g_2 chatListener, c_2 callLabel, g_2 callListener, c_2 viewLabel, g_2 viewListener, c_2 moreLabel, g_2 moreListener, c_2 backLabel, g_2 backListener, c_2 editLabel, g_2 editListener, c_2 closeLabel, g_2 closeListener, OrderDetail orderDetail, int position) {
		this.holder = holder;
		this.nameLabel = nameLabel;
		this.nameListener = nameListener;
		this.priceLabel = priceLabel;
		this.priceListener = priceListener;
		this.quantityLabel = quantityLabel;
		this.quantityListener = quantityListener;
		this.specLabel = specLabel;
		this.specListener = specListener;
		this.deliveryLabel = deliveryLabel;
		this.deliveryListener = deliveryListener;
		this.statusLabel = statusLabel;
		this.statusListener = statusListener;
		this.imageLabel = imageLabel;
		this.imageListener = imageListener;
		this.payLabel = payLabel;
		this.payListener = payListener;
		this.cancelLabel = cancelLabel;
		this.cancelListener = cancelListener;
		this.confirmLabel = confirmLabel;
		this.confirmListener = confirmListener;
		this.refundLabel = refundLabel;
		this.refundListener = refundListener;
		this.reviewLabel = reviewLabel;
		this.reviewListener = reviewListener;
		this.shipLabel = shipLabel;
		this.shipListener = shipListener;
		this.receiveLabel = receiveLabel;
		this.receiveListener = receiveListener;
		this.copyLabel = copyLabel;
		this.copyListener = copyListener;
		this.chatLabel = chatLabel;
		this.chatListener = chatListener;
		this.callLabel = callLabel;
		this.callListener = callListener;
		this.viewLabel = viewLabel;
		this.viewListener = viewListener;
		this.moreLabel = moreLabel;
		this.moreListener = moreListener;
		this.backLabel = backLabel;
		this.backListener = backListener;
		this.editLabel = editLabel;
		this.editListener = editListener;
		this.closeLabel = closeLabel;
		this.closeListener = closeListener;
		this.orderDetail = orderDetail;
		this.position = position;
	}
}
