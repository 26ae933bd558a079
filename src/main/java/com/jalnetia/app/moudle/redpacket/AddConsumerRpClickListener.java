/*
 * Handles taps on the add-consumer-red-packet control: when IndexNavigator.needsKycOrPaypwd() is
 * true it shows the real-name dialog, and otherwise it opens AddConsunmerRPActivity.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import app.util.AppUtils;
import app.util.IndexNavigator;
import app.util.IntentHelper;

final class AddConsumerRpClickListener implements View.OnClickListener {

  /**
   * The owning screen, kept so both branches can use its context field.
   */
  final ConsumerRPMianActivity activity;

  AddConsumerRpClickListener(ConsumerRPMianActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    if (IndexNavigator.needsKycOrPaypwd()) {
      AppUtils.showRealNameDialog(activity.context);
    } else {
      IntentHelper.startActivity(activity.context, AddConsunmerRPActivity.class);
    }
  }
}
