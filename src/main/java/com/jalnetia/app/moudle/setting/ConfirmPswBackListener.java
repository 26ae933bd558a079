/*
 * Closes ConfirmPswActivity when the left image in its title bar is tapped, by finishing the held
 * activity.
 */
package com.jalnetia.app.moudle.setting;

import com.obratra.baselib.view.QTitleLayout;

class ConfirmPswBackListener implements QTitleLayout.OnLeftClickListener {
  final ConfirmPswActivity activity;

  ConfirmPswBackListener(ConfirmPswActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick() {
    activity.finish();
  }
}
