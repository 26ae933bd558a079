/*
 * On click, hides the host fragment's sign-in button, saves a true flag for the current user and
 * date, then shows an IntegralDialog.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import com.jalnetia.app.app.MbbAplication;

import app.ui.dialog.IntegralDialog;
import app.util.AppUtils;
import app.util.PrefsHelper;

class SigninClickListener implements View.OnClickListener {
   final IndexFragment host;

    SigninClickListener(IndexFragment fragment) {
        host = fragment;
    }

    @Override
   public  void onClick(View it) {
      host.signinButton.setVisibility(View.GONE);
      // The key is the formatted date joined to the user id, giving one flag per user for each
      // date string.
      PrefsHelper.putBoolean(AppUtils.formatDate(System.currentTimeMillis()) + MbbAplication.getApp().getCurrentUser().getUserId(), Boolean.valueOf(true));
      (new IntegralDialog(host.fatherActivity)).show();
   }
}
