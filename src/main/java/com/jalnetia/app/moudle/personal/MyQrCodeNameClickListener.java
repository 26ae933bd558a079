/*
 * Opens the image picker with request code 201 only when the activity holds no QR code. A null
 * code and a zero-length code both count as empty, and any other code makes the tap do nothing.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;

final class MyQrCodeNameClickListener implements View.OnClickListener {
    final MyQrCodeActivity activity;
    @Override
    public final void onClick(View view) {
        CharSequence     qrCode = MyQrCodeActivity.getQrCode(activity);
        boolean    isEmpty = (qrCode == null || qrCode.length() == 0);
        // Only when no QR code has been set yet
        if (isEmpty)              IntentHelper.startImagePickerForResult(activity.context, 201, new boolean[0]);
    }

    MyQrCodeNameClickListener(MyQrCodeActivity activity){
        this.activity = activity;
    }

}
