/*
 * Handles the outcome of WelcomeActivity's permission request. When granted, it dismisses the
 * warning dialog if that is showing and sends message 2 to the activity's handler. Otherwise it
 * checks shouldShowRequestPermissionRationale for the same permissions and passes the answer to
 * PermissionResultAction.
 */
package com.jalnetia.app.activity;

import com.obratra.baselib.view.permission.RxPermissions;

class WelcomePermissionCallback implements rx.functions.Action1<Boolean> {
    final WelcomeActivity activity;

    WelcomePermissionCallback(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    @Override
    public void call(Boolean granted) {
        if(granted.booleanValue()) {
            if(activity.isShow) {
                activity.alertDialog.dismiss();
            }

            activity.handler.sendEmptyMessage(2);
        } else {
            RxPermissions permissions = activity.rxPermission;
            permissions.shouldShowRequestPermissionRationale(activity.context, activity.permissions).subscribe(new PermissionResultAction(this));
        }
    }
}
