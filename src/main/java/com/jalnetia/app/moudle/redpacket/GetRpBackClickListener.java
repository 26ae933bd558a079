/*
 * Finishes ConsunmerRPGetActivity when the left action of its title bar is tapped, closing that
 * screen.
 */
package com.jalnetia.app.moudle.redpacket;

import com.obratra.baselib.view.QTitleLayout;

final  class GetRpBackClickListener implements QTitleLayout.OnLeftClickListener {
    final ConsunmerRPGetActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    GetRpBackClickListener(ConsunmerRPGetActivity activity) {
        this.activity = activity;
    }
}
