/*
 * Sets the activity's QR code to null and redraws the QR view with false. With the code now null,
 * MyQrCodeNameClickListener will open the picker again.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

final class MyQrCodeResetClickListener implements View.OnClickListener {
    final MyQrCodeActivity activity;
    @Override
    public final void onClick(View view) {
        MyQrCodeActivity.setQrCode(activity,null);
        MyQrCodeActivity.refreshQrView(activity,false);
    }

    MyQrCodeResetClickListener(MyQrCodeActivity activity){
        this.activity = activity;
    }

}
