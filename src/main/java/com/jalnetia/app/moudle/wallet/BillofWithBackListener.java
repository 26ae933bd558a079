/*
 * Title-bar left button handler that finishes BillofWithActivity.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class BillofWithBackListener implements QTitleLayout.OnLeftClickListener {

    final BillofWithActivity activity;
    BillofWithBackListener(BillofWithActivity billofWithActivity) {
        this.activity = billofWithActivity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }


}
