/*
 * Title-bar left button handler that finishes the virtual order payment result screen it was built
 * with.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class VirtualOrderPayBackClick implements QTitleLayout.OnLeftClickListener {
    final VirtualOrderPayResultAcitivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    VirtualOrderPayBackClick(VirtualOrderPayResultAcitivity virtualOrderPayResultAcitivity) {
        this.activity = virtualOrderPayResultAcitivity;
    }
}
