package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;

import app.util.PageTracker;
import com.jalnetia.app.R;
import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

/**
 * Pay button of an order row. It logs a tracking event, then passes the order, the pay view id and
 * the row position to the holder's item callback.
 */
final class PayClickListener2 implements View.OnClickListener {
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
		PageTracker tracker = PageTracker.Companion.getInstance();
		Activity activity = this.holder.getActivity();
		// The event is tracked on every click, even when no callback is set.
		tracker.trackEvent(activity, "1005005", new String[0]);
		// Read at click time rather than at construction, so a callback set after binding still
		// receives the click. When it is null, the click is only tracked.
		ItemClickCallback callback = this.holder.actions;
		if(callback != null) {
			// R.id.tv_pay tells the shared callback which button was pressed. It is sent whatever
			// view was actually clicked, and position is the row index captured at bind time.
			callback.onItemClick(this.orderDetail, R.id.tv_pay, this.position);
		}
	}

	/**
	 * Every argument is stored as given. All labels share one type and all listeners another, so
	 * swapping two of the same kind at the call site would still compile. The argument order must
	 * match exactly, or fields end up holding the wrong label or listener with no error to show
	 * it.
	 */
	PayClickListener2(ActivityHolder holder, Lazy nameLabel, KProperty nameListener, Lazy priceLabel, KProperty priceListener, Lazy quantityLabel, KProperty quantityListener, Lazy specLabel, KProperty specListener, Lazy deliveryLabel, KProperty deliveryListener, Lazy statusLabel, KProperty statusListener, Lazy imageLabel, KProperty imageListener, Lazy payLabel, KProperty payListener, Lazy cancelLabel, KProperty cancelListener, Lazy confirmLabel, KProperty confirmListener, Lazy refundLabel, KProperty refundListener, Lazy reviewLabel, KProperty reviewListener, Lazy shipLabel, KProperty shipListener, Lazy receiveLabel, KProperty receiveListener, Lazy copyLabel, KProperty copyListener, Lazy chatLabel, KProperty chatListener, Lazy callLabel, KProperty callListener, Lazy viewLabel, KProperty viewListener, Lazy moreLabel, KProperty moreListener, Lazy backLabel, KProperty backListener, Lazy editLabel, KProperty editListener, Lazy closeLabel, KProperty closeListener, OrderDetail orderDetail, int position) {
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
