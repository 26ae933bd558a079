/*
 * Title-bar back handler that finishes the StcokBillActivity it was built with when the left icon
 * is clicked.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class FinishClickListener implements QTitleLayout.OnLeftClickListener
{
    final StcokBillActivity activity;

    FinishClickListener(StcokBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick()
    {
        this.activity.finish();
    }
}
