/*
 * Title-bar left button handler that finishes WithDrawRecordActivity and sets no result.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class WithDrawRecordBackListener implements QTitleLayout.OnLeftClickListener {

    final WithDrawRecordActivity activity;
    WithDrawRecordBackListener(WithDrawRecordActivity withDrawRecordActivity) {
        this.activity = withDrawRecordActivity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }




}
