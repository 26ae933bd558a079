/*
 * Handles the outcome of AppUtils.saveQrCode for the share menu's create option. what 1 carries
 * the image path in obj and shows that path in a toast; what 2 shows a failure toast. Any other
 * code is ignored.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

class QrCreateHandler extends Handler {

    final ShareMenuListener shareMenu;


    QrCreateHandler(ShareMenuListener shareMenuListener) {
        shareMenu = shareMenuListener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {

            case 1:
                // 二维码创建成功
                String imagePath = (String) msg.obj;

                AppUtils.showToast(shareMenu.activity, imagePath);
                break;
            case 2:
                // 二维码创建失败
                AppUtils.showToast((Context) shareMenu.activity, "二维码创建失败");
                break;
        }
    }
}
