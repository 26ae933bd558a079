/*
 * Takes the answer from shouldShowRequestPermissionRationale that WelcomePermissionCallback
 * subscribed to, and fills WelcomeActivity's alertDialog with a title, a message and a positive
 * button.
 */
package com.jalnetia.app.activity;

class PermissionResultAction implements rx.functions.Action1<Boolean> {
    final WelcomePermissionCallback callback;

    PermissionResultAction(WelcomePermissionCallback welcomePermissionCallback) {
        callback = welcomePermissionCallback;
    }

    @Override
    public void call(Boolean granted) {
        // True picks the label for the request-again branch of PermissionDialogClickListener, and
        // false picks the label for its settings branch.
        String buttonText = granted.booleanValue()?"去授权":"去打开";
        callback.activity.alertDialog.setCancelable(false);
        callback.activity.alertDialog.setTitle("温馨提示");
        callback.activity.alertDialog.setMessage("关闭了应用必要的授权权限，导致应用无法正常使用。请确保当前应用权限授权成功");
        callback.activity.alertDialog.setPositiveButton(buttonText, new PermissionDialogClickListener(this, granted));
        // isShow keeps repeated denials from showing the same dialog twice; only the click handler
        // clears it.
        if(!callback.activity.isShow) {
            callback.activity.isShow = true;
            callback.activity.alertDialog.show();
        }
    }
}
