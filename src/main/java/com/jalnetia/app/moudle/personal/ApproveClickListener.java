/*
 * Shows a confirmation dialog for approving an offline package once its detail has loaded. The two
 * dialog buttons get listeners that hold both this listener and the dialog.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.obratra.baselib.view.dialog.IosDialog;

class ApproveClickListener implements View.OnClickListener {
    final OfflinePackageDetailActivity activity;

    ApproveClickListener(OfflinePackageDetailActivity offlinePackageDetailActivity) {
        this.activity = offlinePackageDetailActivity;
    }

    @Override
    public void onClick(View view) {
        // detailData is filled in by OfflineAuditorCallback2 after a successful load, so taps
        // before then do nothing.
        if (this.activity.detailData == null) {
            return;
        }
        IosDialog iosDialog = new IosDialog(this.activity.context);
        iosDialog.setTitle("确定审核通过");
        iosDialog.setButtons("取消", new PackageDialogCancelListener(this, iosDialog), "确定", new ProofDialogCancelListener(this, iosDialog));
        iosDialog.show();
    }
}
