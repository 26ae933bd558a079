/*
 * On a click, builds and shows a two-button confirmation dialog on the activity's context. The
 * confirm button goes to AuditorCancelConfirmClickListener, which submits the audit.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.obratra.baselib.view.dialog.IosDialog;

class CancelAgreementClickListener implements View.OnClickListener {
    final DeliveryAuditorActivity activity;

    @Override
    public void onClick(View it) {
        IosDialog dialog = new IosDialog(this.activity.context);
        dialog.setTitle("确定同意取消");
        // Both button listeners get this same dialog instance, so either one can dismiss it.
        dialog.setButtons("取消", new DialogDismissListener2(this, dialog), "确定", new AuditorCancelConfirmClickListener(this, dialog));
        dialog.show();
    }

    CancelAgreementClickListener(DeliveryAuditorActivity activity) {
        this.activity = activity;
    }
}
