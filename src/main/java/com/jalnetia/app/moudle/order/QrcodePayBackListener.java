/*
 * Title-bar left-button listener that closes the held QrcodePayActivity by calling finish() on
 * each click.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class QrcodePayBackListener implements QTitleLayout.OnLeftClickListener {
    final QrcodePayActivity activity;

    QrcodePayBackListener(QrcodePayActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick() {
        activity.finish();
    }
}
