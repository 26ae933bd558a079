/*
 * Finishes the OffRegisterCancleActivity it was built with when the title bar's left button is
 * tapped.
 */
package com.jalnetia.app.activity;

import com.obratra.baselib.view.QTitleLayout;

final class OffRegisterCancleBackListener implements QTitleLayout.OnLeftClickListener {

    @Override
    public final void onClick() {
        offRegisterCancleActivity.finish();
    }

    OffRegisterCancleBackListener(OffRegisterCancleActivity offRegisterCancleActivity) {
        this.offRegisterCancleActivity = offRegisterCancleActivity;
    }

    final OffRegisterCancleActivity offRegisterCancleActivity;
}
