/*
 * Handles the outcome of a QR save from the share menu. On what 1 it toasts success and starts a
 * thread that adds the file at obj's path to the gallery. On what 2 it toasts failure, and any
 * other code is ignored.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

class QrSaveHandler extends Handler {

    final ShareMenuListener shareMenu;

    QrSaveHandler(ShareMenuListener shareMenuListener) {
        shareMenu = shareMenuListener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {

            case 1:
                // 二维码保存成功
                String imagePath = (String) msg.obj;
                AppUtils.showToast((Context) shareMenu.activity, "二维码保存成功");
                // 将二维码保存到系统相册
                new Thread(new SaveImageToGalleryTask(QrSaveHandler.this, imagePath)).start();
                break;
            case 2:
                // 二维码保存失败
                AppUtils.showToast((Context) shareMenu.activity, "二维码保存失败");
                break;
        }
    }
}
