/*
 * Closes the about screen when the left image in its title bar is tapped, by finishing the
 * activity it holds.
 */
package com.jalnetia.app.moudle.setting;

import com.obratra.baselib.view.QTitleLayout;

class AboutBackListener implements QTitleLayout.OnLeftClickListener {
  final AboutActivity activity;

  AboutBackListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick() {
    activity.finish();
  }
}
