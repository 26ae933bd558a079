/*
 * A left-title-click handler that ignores the tap; callers can reuse its single static instance.
 */
package com.jalnetia.app.moudle.redpacket;

import com.obratra.baselib.view.QTitleLayout;

final  class NoOpClickListener implements QTitleLayout.OnLeftClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick() {
    }

    NoOpClickListener() {
    }
}
