/*
 * Opens the image picker with request code 201 on every tap. MyQrCodeNameClickListener, by
 * contrast, does this only while no QR code is held.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;

final class MyQrCodeShareClickListener implements View.OnClickListener {
    final MyQrCodeActivity activity;
    @Override
    public final void onClick(View view) {
        IntentHelper.startImagePickerForResult(activity.context, 201, new boolean[0]);
    }

    MyQrCodeShareClickListener(MyQrCodeActivity activity){
        this.activity = activity;
    }

}
