/*
 * Starts the image upload from the title bar's right button once at least one image is selected;
 * otherwise it shows a toast asking the user to add images.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import app.util.AppUtils;
import com.obratra.baselib.view.QTitleLayout;

class EditSubmitTitleListener implements QTitleLayout.OnRightClickListener {
    final EditSubmitAuditingActivity activity;

    EditSubmitTitleListener(EditSubmitAuditingActivity editSubmitAuditingActivity) {
        this.activity = editSubmitAuditingActivity;
    }

    public void onClick() {
        if (this.activity.selectedImages.size() > 0) {
            this.activity.uploadImages();
        } else {
            AppUtils.showToast((Context) this.activity.context, "请添加图片");
        }
    }
}
