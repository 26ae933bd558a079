/*
 * Handles the outcome of building a QR image for sharing: each outcome closes all dialogs, failure
 * shows a toast, and success passes the image path to AppUtils.shareImage with the handler's
 * activity.
 */
package app.util;

import android.content.Context;

import com.jalnetia.app.view.ShareImageGenerator.ShareCallback;

class QrShareCallback2 implements ShareCallback {

    final ShareHandler handler;

    QrShareCallback2(ShareHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure() {
        DialogUtil.dismissAllDialogs();
        AppUtils.showToast((Context) handler.activity, "二维码创建失败");
    }

    @Override
    public void onSuccess(String qrcodePath) {
        DialogUtil.dismissAllDialogs();
        AppUtils.shareImage(handler.activity,qrcodePath);
    }
}
