/*
 * Finishes the held CentralWordActivity when the left button of its QTitleLayout title bar is
 * clicked, closing the screen.
 */
package com.jalnetia.app.moudle.good;

import com.obratra.baselib.view.QTitleLayout;

class CentralWordBackListener implements QTitleLayout.OnLeftClickListener {
    final CentralWordActivity activity;

    CentralWordBackListener(CentralWordActivity centralWordActivity) {
        this.activity = centralWordActivity;
    }

    @Override // com.obratra.baselib.view.QTitleLayout.OnLeftClickListener
    public void onClick() {
        this.activity.finish();
    }
}
