/*
 * Handles taps on one consumer red packet row: it opens DetailsConsumerRPAcitivity with the bound
 * bean's id and the type "DETAIL", then records a tracking event against the adapter's context.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import com.jalnetia.app.model.redpacket.ConsumerRpBean;
import app.util.IntentHelper;
import app.util.PageTracker;

final class ConsumerRpDetailClickListener implements View.OnClickListener {

  /**
   * Captured when the row is bound, so the detail screen opens for the bean this listener was
   * created with, even if the holder is later rebound.
   */
  final ConsumerRpBean bean;

  final ConsumerRpAdapter adapter;

  final ConsumerRpAdapter.ConsumerRpViewHolder holder;

  ConsumerRpDetailClickListener(ConsumerRpBean bean, ConsumerRpAdapter adapter, ConsumerRpAdapter.ConsumerRpViewHolder holder) {
    this.bean = bean;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    IntentHelper.startActivityWithIntAndType(this.adapter.getContext(), this.bean.getId(), "DETAIL", DetailsConsumerRPAcitivity.class);
    PageTracker.companion.getInstance().trackEvent(this.adapter.getContext(), "1032_11005", new String[]{"1032_11"});
  }
}
