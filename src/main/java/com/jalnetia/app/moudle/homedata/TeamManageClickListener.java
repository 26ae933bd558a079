/*
 * Click handler that records a tracking event, then opens BaseWebview with the current user's
 * configured team-manage URL followed by "token=" and the login token.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.moudle.webview.BaseWebview;

final class TeamManageClickListener implements View.OnClickListener {
  final HomeDataFragment fragment;

  @Override
  public final void onClick(View view) {
    PageTracker.Companion.getInstance().trackEvent(fragment.fatherActivity,
        "1029_03008",
        new String[]{"1029_03"});
    // "token=" is joined with no separator, so the configured URL must already end in "?" or "&";
    // the user and config chain is read without null checks.
    IntentHelper.startActivityWithString(
        fragment.fatherActivity,
        MbbAplication.getAppContext().getCurrentUser().getSystemConfig().getMyTeamManageUrl() + "token=" + AppUtils.getToken(), BaseWebview.class);
  }

  TeamManageClickListener(HomeDataFragment fragment) {
    this.fragment = fragment;
  }
}
