/*
 * Reacts to messages from the save-image dialog it is passed to. Code 1 checks the bean's pictures
 * through ImageUtils.verifyPictures with a SavePicsHandler, code 2 saves them through
 * ImageUtils.saveBitmaps with a SaveImageHandler, and any other code is ignored.
 */
package com.jalnetia.app.moudle.good;

import android.os.Handler;
import android.os.Message;

import app.util.DialogUtil;
import app.util.ImageUtils;
import com.jalnetia.app.model.good.CentralBean;

class SaveMessageHandler extends Handler {
    final CentralWordItemClickListener listener;
    final CentralBean bean;

    SaveMessageHandler(CentralWordItemClickListener centralWordItemClickListener, CentralBean centralBean) {
        this.listener = centralWordItemClickListener;
        this.bean = centralBean;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1:
                // The wait dialog shown here stays up until the result handler dismisses all
                // dialogs.
                DialogUtil.showTransparentDialog(this.listener.activity.context);
                ImageUtils.verifyPictures(this.bean.getPictures(), new SavePicsHandler(this));
                return;
            case 2:
                DialogUtil.showTransparentDialog(this.listener.activity.context);
                ImageUtils.saveBitmaps(this.bean.getPictures(), new SaveImageHandler(this));
                return;
            default:
                return;
        }
    }
}
