/*
 * Back-button handler for the title bar that finishes BlendUpgradeActivity, closing that screen.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

class BlendUpgradeBackListener implements QTitleLayout.OnLeftClickListener {

  final BlendUpgradeActivity activity;

  BlendUpgradeBackListener(BlendUpgradeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick() {
    activity.finish();
  }
}
