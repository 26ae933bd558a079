/*
 * On click, records a page-tracking event and then opens the stock bill filter screen from the
 * owning StockBillActivity's context.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;

final class StockBillFilterClickListener implements View.OnClickListener {


	final StockBillActivity activity; 

	@Override
	public final void onClick(View view) {
		PageTracker tracker = PageTracker.Companion.getInstance();
		Activity activity = this.activity.context;
		tracker.trackEvent(activity, "1023_02001", new String[]{"1023_02"});
		IntentHelper.startActivity(this.activity.context, StockBillFilterActivity.class);
	}

	StockBillFilterClickListener(StockBillActivity activity) {
		this.activity = activity;
	}
}
