/*
 * Receives the result of a permission request for FindArticleShareActivity. If permission is
 * granted, it dismisses the activity's dialog and sends requestCode as an empty message to the
 * activity's handler. If it is refused, it asks RxPermissions whether a rationale should be shown
 * for the storage permission and passes the answer to PermissionDeniedCallback.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.app.Dialog;

import com.obratra.baselib.view.permission.RxPermissions;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

final class PermissionResultCallback implements Action1<Boolean> {
    final RxPermissions permissions;
    /**
     * PermissionDeniedCallback and PermissionSettingsClickListener read this activity through this
     * object.
     */
    final FindArticleShareActivity activity;
    /**
     * Posted as the message what-code on grant; the activity's handler decides what runs for it.
     */
    final int requestCode;

    PermissionResultCallback(RxPermissions permissions, FindArticleShareActivity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void call(Boolean b) {
        Intrinsics.checkExpressionValueIsNotNull(b, "b");
        if (b) {
            Dialog dialog = FindArticleShareActivity.getLoadingDialog(activity);
            if (dialog != null) {
                dialog.dismiss();
            }
            FindArticleShareActivity.getMessageHandler(activity).sendEmptyMessage(this.requestCode);
        } else {
            // The denied path goes on asynchronously: a false rationale answer leads to the
            // settings dialog.
            this.permissions.shouldShowRequestPermissionRationale(activity.context, FindArticleShareActivity.getStoragePermission(activity))
                    .subscribe(new PermissionDeniedCallback(this));
        }

    }
}
