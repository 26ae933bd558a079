/*
 * Closes the owning UnWithDrawActivity when the title bar's left button is clicked.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class UnWithDrawBackListener implements QTitleLayout.OnLeftClickListener {
    final UnWithDrawActivity activity;

    @Override
    public void onClick() {
        this.activity.finish();
    }

    UnWithDrawBackListener(UnWithDrawActivity activity) {
        this.activity = activity;
    }
}
