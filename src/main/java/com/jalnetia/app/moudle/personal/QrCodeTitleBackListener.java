/*
 * Left-button handler for the QR code screen's title bar; tapping it finishes MyQrCodeActivity and
 * so closes the screen.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

final class QrCodeTitleBackListener implements QTitleLayout.OnLeftClickListener {

    final MyQrCodeActivity activity;

    QrCodeTitleBackListener(MyQrCodeActivity myQrCodeActivity) {
        this.activity = myQrCodeActivity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
