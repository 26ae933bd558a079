/*
 * Shows a message dialog on the fragment's host activity when clicked; the title is blank and the
 * message defines who counts as a team member.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.AppUtils;

final class TeamTipListener implements View.OnClickListener {
    final HomeDataFragment fragment;

    TeamTipListener(HomeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String title = "";
        String message = "团队成员：包含我的下级及下级的下级。";
        AppUtils.showMessageDialog(fragment.fatherActivity, title, message);
    }
}
