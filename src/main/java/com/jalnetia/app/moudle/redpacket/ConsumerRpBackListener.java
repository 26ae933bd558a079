/*
 * Handles the title bar's left button by calling finish on the owning ConsumerRPMianActivity,
 * which closes the consumer red packet screen.
 */
package com.jalnetia.app.moudle.redpacket;

import com.obratra.baselib.view.QTitleLayout;

final class ConsumerRpBackListener implements QTitleLayout.OnLeftClickListener {

  final ConsumerRPMianActivity activity;

  ConsumerRpBackListener(ConsumerRPMianActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick() {
    this.activity.finish();
  }
}
