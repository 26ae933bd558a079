/*
 * Handles the result of an RxPermissions request. A grant posts an empty message to the handler
 * with requestCode as what; a denial asks whether a rationale may still be shown for
 * permissionNames and passes that answer to PermissionDenialAction, which reads this object's
 * package-private fields to show a dialog and retry.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;

import com.obratra.baselib.view.permission.RxPermissions;

final class PermissionAction implements rx.functions.Action1<Boolean> {
    final Activity activity;
    final int requestCode;
    final String[] permissionNames;
    final Handler handler;
    final RxPermissions permissions;

    PermissionAction(Handler handler, int requestCode, RxPermissions permissions, Activity activity, String[] permissionNames) {
        this.handler = handler;
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.activity = activity;
        this.permissionNames = permissionNames;
    }

    @Override
    public void call(Boolean granted) {
        if (granted) {
            handler.sendEmptyMessage(requestCode);
        } else {
            permissions.shouldShowRequestPermissionRationale(activity, permissionNames).subscribe(new PermissionDenialAction(this));
        }
    }
}
