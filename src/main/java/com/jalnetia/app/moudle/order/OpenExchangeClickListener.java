package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.model.order.OrderDetail;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

/**
 * Row click handler that opens the exchange delivery screen for the order this row was bound to.
 */
final class OpenExchangeClickListener implements View.OnClickListener {
	final ActivityHolder holder;
	final Lazy nameLabel;
	final KProperty nameListener;
	final Lazy priceLabel;
	final KProperty priceListener;
	final Lazy quantityLabel;
	final KProperty quantityListener;
	final Lazy specLabel;
	final KProperty specListener;
	final Lazy deliveryLabel;
	final KProperty deliveryListener;
	final Lazy statusLabel;
	final KProperty statusListener;
	final Lazy imageLabel;
	final KProperty imageListener;
	final Lazy payLabel;
	final KProperty payListener;
	final Lazy cancelLabel;
	final KProperty cancelListener;
	final Lazy confirmLabel;
	final KProperty confirmListener;
	final Lazy refundLabel;
	final KProperty refundListener;
	final Lazy reviewLabel;
	final KProperty reviewListener;
	final Lazy shipLabel;
	final KProperty shipListener;
	final Lazy receiveLabel;
	final KProperty receiveListener;
	final Lazy copyLabel;
	final KProperty copyListener;
	final Lazy chatLabel;
	final KProperty chatListener;
	final Lazy callLabel;
	final KProperty callListener;
	final Lazy viewLabel;
	final KProperty viewListener;
	final Lazy moreLabel;
	final KProperty moreListener;
	final Lazy backLabel;
	final KProperty backListener;
	final Lazy editLabel;
	final KProperty editListener;
	final Lazy closeLabel;
	final KProperty closeListener;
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
	OpenExchangeClickListener(ActivityHolder holder, Lazy nameLabel, KProperty nameListener, Lazy priceLabel, KProperty priceListener, Lazy quantityLabel, KProperty quantityListener, Lazy specLabel, KProperty specListener, Lazy deliveryLabel, KProperty deliveryListener, Lazy statusLabel, KProperty statusListener, Lazy imageLabel, KProperty imageListener, Lazy payLabel, KProperty payListener, Lazy cancelLabel, KProperty cancelListener, Lazy confirmLabel, KProperty confirmListener, Lazy refundLabel, KProperty refundListener, Lazy reviewLabel, KProperty reviewListener, Lazy shipLabel, KProperty shipListener, Lazy receiveLabel, KProperty receiveListener, Lazy copyLabel, KProperty copyListener, Lazy chatLabel, KProperty chatListener, Lazy callLabel, KProperty callListener, Lazy viewLabel, KProperty viewListener, Lazy moreLabel, KProperty moreListener, Lazy backLabel, KProperty backListener, Lazy editLabel, KProperty editListener, Lazy closeLabel, KProperty closeListener, OrderDetail orderDetail, int position) {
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
