/*
 * On click, logs a tracking event and shows a message dialog with a blank first text and a short
 * explanation of direct subordinates as the second.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.AppUtils;
import app.util.PageTracker;

final class DirectSubordinateClickListener implements View.OnClickListener {
    final HomeDataFragment fragment;

    DirectSubordinateClickListener(HomeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        PageTracker.Companion.getInstance().trackEvent(this.fragment.fatherActivity, "1029_03005", new String[]{"1029_03"});
        AppUtils.showMessageDialog(this.fragment.fatherActivity, "", "直属下级：直接向我进货的下级。");
    }
}
