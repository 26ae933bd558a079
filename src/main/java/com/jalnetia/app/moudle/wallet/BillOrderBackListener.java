/*
 * Closes the bill screen by finishing its activity when the left icon of the title bar is tapped.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class BillOrderBackListener implements QTitleLayout.OnLeftClickListener{
    final BillofOrderActivity activity;

    BillOrderBackListener(BillofOrderActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick() {
        activity.finish();
    }
}
