/*
 * Handles the outcome of building a QR image for saving. Both outcomes close every dialog and show
 * a toast; on success a new thread runs ImageScanTask to add the saved file to the gallery.
 */
package app.util;

import android.content.Context;

import com.jalnetia.app.view.ShareImageGenerator.ShareCallback;

class QrSaveCallback implements ShareCallback {

    final ShareHandler handler;

    QrSaveCallback(ShareHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure() {
        DialogUtil.dismissAllDialogs();
        AppUtils.showToast((Context) handler.activity, "二维码创建失败");
    }

    @Override
    public void onSuccess(String path) {
        DialogUtil.dismissAllDialogs();
        AppUtils.showToast((Context) handler.activity, "二维码保存成功");
        new Thread(new ImageScanTask(this,path)).start();
    }
}
