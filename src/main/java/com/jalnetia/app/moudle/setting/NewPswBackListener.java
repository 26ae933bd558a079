/*
 * Closes NewPswActivity when the left image in its title bar is tapped, by finishing the held
 * activity.
 */
package com.jalnetia.app.moudle.setting;

import com.obratra.baselib.view.QTitleLayout;

class NewPswBackListener implements QTitleLayout.OnLeftClickListener {
  final NewPswActivity activity;

  NewPswBackListener(NewPswActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick() {
    activity.finish();
  }
}
