/*
 * On tap, asks NewPswActivity to validate both fields. If they pass, it sends the old password and
 * the trimmed new one through updatePassword, and ChangePswCallback handles the reply.
 */
package com.jalnetia.app.moudle.setting;

import android.view.View;

import app.http.PlatformApi;

class NewPswClickListener implements View.OnClickListener {
  final NewPswActivity activity;

  NewPswClickListener(NewPswActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    String value = activity.getValidPsw();
    if (value != null) {
      PlatformApi.updatePassword(activity.value, activity.pswInput.getText().toString().trim(),
          new ChangePswCallback(this));
    }
  }
}
