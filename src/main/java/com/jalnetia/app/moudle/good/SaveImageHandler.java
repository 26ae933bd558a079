/*
 * Receives the result of ImageUtils.saveBitmaps started by SaveMessageHandler. It closes every
 * dialog, including the wait dialog shown before the save, then shows a success toast naming the
 * download directory or a failure toast.
 */
package com.jalnetia.app.moudle.good;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.StoragePaths;

class SaveImageHandler extends Handler {
    final SaveMessageHandler owner;

    SaveImageHandler(SaveMessageHandler saveMessageHandler) {
        this.owner = saveMessageHandler;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        DialogUtil.dismissAllDialogs();
        // message.obj is unboxed as a Boolean, so a null or non-Boolean value throws.
        if ((boolean) message.obj) {
            AppUtils.showToast((Context) this.owner.listener.activity.context, "图片已经保存在" + StoragePaths.getDownloadDir() + "目录下");
        } else {
            AppUtils.showToast((Context) this.owner.listener.activity.context, "保存失败,请重新下载");
        }
    }
}
