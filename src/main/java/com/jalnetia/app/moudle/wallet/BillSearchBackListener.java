/*
 * Closes the owning BillSearchActivity when the title bar's left button is clicked.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class BillSearchBackListener implements QTitleLayout.OnLeftClickListener {
    final BillSearchActivity activity;

    @Override
    public void onClick() {
        this.activity.finish();
    }

    BillSearchBackListener(BillSearchActivity activity) {
        this.activity = activity;
    }
}
