/*
 * Response handler for a QR code image upload from MyQrCodeActivity. On an ok response it shows
 * the first picked image from its local file path and stores the first returned data entry as the
 * activity's QR code. It then refreshes the QR view with false. A null or failed response changes
 * nothing.
 */
package com.jalnetia.app.moudle.personal;

import android.net.Uri;
import android.widget.ImageView;

import com.jalnetia.app.model.user.UploadImageResponse;
import com.obratra.baselib.view.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;

public final class QrCodeUploadCallback extends JsonResponseHandler<UploadImageResponse> {
    final MyQrCodeActivity activity;
    final ArrayList images;

    QrCodeUploadCallback(MyQrCodeActivity myQrCodeActivity, ArrayList list) {
        this.activity = myQrCodeActivity;
        this.images = list;
    }

    @Override
    public void onSuccess(int i, UploadImageResponse uploadImageResponse) {
        // The images list must hold at least one ImageItem, because index 0 is read, and the
        // response data must have at least one entry.
        if (uploadImageResponse != null && uploadImageResponse.isOk()) {
            ((ImageView) this.activity._$_findCachedViewById(ResourceIds.im_qrcode)).setImageURI(Uri.fromFile(new File(((ImageItem) this.images.get(0)).path)));
            MyQrCodeActivity.setQrCode(this.activity, uploadImageResponse.getData()[0]);
            MyQrCodeActivity.refreshQrView(this.activity, false);
        }
    }
}
