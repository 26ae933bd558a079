/*
 * Shows a dialog when the answer passed in is false, that is, when no permission rationale should
 * be shown. It makes the activity's MessageDialog non-cancelable and gives it a reminder title and
 * a message saying that required permissions were turned off. It adds a button handled by
 * PermissionSettingsClickListener and then shows the dialog. A true answer does nothing.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.app.Dialog;

import com.obratra.baselib.view.dialog.MessageDialog;
import rx.functions.Action1;

final class PermissionDeniedCallback<T> implements Action1<Boolean> {
    final PermissionResultCallback holder;

    PermissionDeniedCallback(PermissionResultCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void call(Boolean t) {
        // The value comes from shouldShowRequestPermissionRationale, called in
        // PermissionResultCallback for the storage permission.
        if (!t) {
            // Each step fetches the dialog again and skips its change if none is returned.
            Dialog dialog = FindArticleShareActivity.getLoadingDialog(holder.activity);
            if (dialog != null) {
                // Back presses and taps outside cannot close the dialog; the positive button path
                // dismisses it.
                dialog.setCancelable(false);
            }

            MessageDialog titleDialog = FindArticleShareActivity.getLoadingDialog(holder.activity);
            if (titleDialog != null) {
                titleDialog.setTitle("温馨提示");
            }

            MessageDialog messageDialog = FindArticleShareActivity.getLoadingDialog(holder.activity);
            if (messageDialog != null) {
                messageDialog.setMessage("关闭了应用必要的授权权限，导致应用无法正常使用。请确保当前应用权限授权成功");
            }

            MessageDialog buttonDialog = FindArticleShareActivity.getLoadingDialog(holder.activity);
            if (buttonDialog != null) {
                // The listener gets this callback so that it can reach the activity through
                // holder.
                buttonDialog.showPositiveButton("去打开", new PermissionSettingsClickListener(this));
            }

            Dialog shownDialog = FindArticleShareActivity.getLoadingDialog(holder.activity);
            if (shownDialog != null) {
                shownDialog.show();
            }
        }

    }
}
