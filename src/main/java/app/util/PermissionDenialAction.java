/*
 * Shows a message dialog after a denial, saying required permissions were turned off. The
 * rationale answer picks the button: true labels it for granting again and re-requests, false
 * labels it for opening settings, and PermissionRetryListener carries the choice out.
 */
package app.util;

import com.obratra.baselib.view.dialog.MessageDialog;

class PermissionDenialAction implements rx.functions.Action1<Boolean> {
    final PermissionAction owner;

    PermissionDenialAction(PermissionAction owner) {
        this.owner = owner;
    }

    @Override
    public void call(Boolean granted) {
        String positiveButton = granted ? "去授权" : "去打开";
        final MessageDialog dialog = new MessageDialog(owner.activity);
        dialog.setTitle("温馨提示");
        dialog.setMessage("关闭了应用必要的授权权限，导致应用无法正常使用。请确保当前应用权限授权成功");
        dialog.showPositiveButton(positiveButton, new PermissionRetryListener(this, dialog, granted));
        dialog.show();
    }
}
