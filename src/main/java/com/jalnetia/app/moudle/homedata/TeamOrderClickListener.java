/*
 * On click, logs a tracking event and shows a message dialog explaining how direct-subordinate
 * achievement is counted, with a second text on which order types it covers.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.AppUtils;
import app.util.PageTracker;

final class TeamOrderClickListener implements View.OnClickListener {
    final HomeDataFragment fragment;

    TeamOrderClickListener(HomeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        PageTracker.Companion.getInstance().trackEvent(this.fragment.fatherActivity, "1029_03006", new String[]{"1029_03"});
        AppUtils.showMessageDialog(this.fragment.fatherActivity, "直属下级业绩：下级向我订货并已发货的货款金额。", "详解：订货订单包含实物订单、虚拟订单及实物转发订单。(虚拟转发订单及提货单除外）");
    }
}
