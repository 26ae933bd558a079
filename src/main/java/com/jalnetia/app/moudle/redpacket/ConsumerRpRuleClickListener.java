/*
 * Handles the title bar's right button: it logs a tracking event, then opens GuideActivity with
 * two strings, a bundled asset image path and a screen title.
 */
package com.jalnetia.app.moudle.redpacket;

import android.app.Activity;

import com.jalnetia.app.moudle.index.GuideActivity;
import com.obratra.baselib.view.QTitleLayout;
import kotlin.jvm.internal.Intrinsics;
import app.util.IntentHelper;
import app.util.PageTracker;

final class ConsumerRpRuleClickListener implements QTitleLayout.OnRightClickListener {

  final ConsumerRPMianActivity activity;

  ConsumerRpRuleClickListener(ConsumerRPMianActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick() {
    PageTracker tracker = PageTracker.companion.getInstance();
    Activity context = this.activity.context;
    // The activity's context must be set before tracking; a null context makes this check throw,
    // so neither the event nor the navigation happens.
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    tracker.trackEvent(context, "1032_11001", new String[]{"1032_11"});
    IntentHelper.startActivityWithTwoStrings(this.activity.context, "file:///android_asset/bg_xianjinquanguize.png", "消费者红包规则", GuideActivity.class);
  }
}
