/*
 * Clears every bill-search filter on the owning BillSearchActivity when the title bar's right
 * button is clicked. The stored event type name and the time range become null, the five filter
 * text views are emptied, and a toast confirms the reset.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;
import app.util.AppUtils;

class BillSearchResetListener implements QTitleLayout.OnRightClickListener {
    final BillSearchActivity activity;

    BillSearchResetListener(BillSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.eventTypeName = null;
        activity.startTime = null;
        activity.endTime = null;
        activity.inputTypeView.setText("");
        activity.endTimeView.setText("");
        activity.startTimeView.setText("");
        activity.phoneEdit.setText("");
        activity.orderEdit.setText("");
        AppUtils.showToast(activity.context, "重置成功");
    }
}
