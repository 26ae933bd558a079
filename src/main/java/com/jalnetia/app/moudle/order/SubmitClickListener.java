/*
 * Right title button on the audit submit screen: it starts uploadImages only when at least one
 * image is selected, and otherwise shows a toast asking the user to add images.
 */
package com.jalnetia.app.moudle.order;

import app.util.AppUtils;

import com.obratra.baselib.view.QTitleLayout;

class SubmitClickListener implements QTitleLayout.OnRightClickListener {
    final SubmitAuditingActivity activity;

    SubmitClickListener(SubmitAuditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        if (this.activity.selImageList.size() > 0) {
            this.activity.uploadImages();
        } else {
            AppUtils.showToast(this.activity.context, "请添加图片");
        }
    }
}
