/*
 * Click handler that records a tracking event against the fragment's host activity, then opens
 * H5WebHelpActivity with a URL built from the current user's configured group-sort URL plus the
 * login token.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.moudle.webview.H5WebHelpActivity;

final class GroupSortClickListener implements View.OnClickListener {
  final HomeDataFragment fragment;

  @Override
  public final void onClick(View view) {
    PageTracker.Companion.getInstance().trackEvent(fragment.fatherActivity,
        "1029_03009",
        new String[]{"1029_03"});
    // "token=" and the token are appended with no separator, so the configured URL must already
    // end in "?" or "&" for the token to arrive as a query parameter; the user and system-config
    // chain is read without null checks, so a current user must be set.
    IntentHelper.startActivityWithString(
        fragment.fatherActivity,
        MbbAplication.getAppContext().getCurrentUser().getSystemConfig().getMyGroupSortUrl() + "token=" + AppUtils.getToken(), H5WebHelpActivity.class);
  }

  GroupSortClickListener(HomeDataFragment fragment) {
    this.fragment = fragment;
  }
}
