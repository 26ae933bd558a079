/*
 * Handles the reply to a request that converts stock to virtual stock, choosing by the reply's
 * code. "200" shows a success toast and finishes the activity; "400" opens a yes/no dialog with
 * the server message, whose yes button leads to MyStoreActivity through
 * TransferDialogConfirmListener. Any other code, a null code or a null reply falls through to a
 * toast of the message.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import com.jalnetia.app.model.login.BaseResponse;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.obratra.baselib.view.dialog.IosDialog;

public final class VirtualTransferCallback extends JsonResponseHandler<BaseResponse> {
    final DialogConfirmClickListener owner;

    VirtualTransferCallback(DialogConfirmClickListener listener) {
        this.owner = listener;
    }

    public void onSuccess(int statusCode, BaseResponse content) {
        String str = null;
        String code = content != null ? content.getCode() : null;
        if (code != null) {
            // The hash switch only narrows the choice; each case is confirmed with equals, and an
            // unmatched string breaks out to the toast below.
            switch (code.hashCode()) {
                case 49586:
                    if (code.equals("200")) {
                        AppUtils.showToast((Context) this.owner.owner.activity.context, "转虚拟库存成功");
                        this.owner.owner.activity.finish();
                        return;
                    }
                    break;
                case 51508:
                    if (code.equals("400")) {
                        // The dialog is kept in a Ref holder so both button listeners share the
                        // same instance and can dismiss it.
                        kotlin.jvm.internal.Ref.ObjectRef dialogRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                        dialogRef.element = new IosDialog(this.owner.owner.activity.context);
                        ((IosDialog) dialogRef.element).setTitle("提示");
                        ((IosDialog) dialogRef.element).setContent(content.getMessage());
                        ((IosDialog) dialogRef.element).setButtons("否", new ConfirmDialogClickListener(this, dialogRef), "是", new TransferDialogConfirmListener(this, dialogRef));
                        ((IosDialog) dialogRef.element).show();
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
        Context context = this.owner.owner.activity.context;
        // With a null reply the toast gets a null message.
        if (content != null) {
            str = content.getMessage();
        }
        AppUtils.showToast(context, str);
    }
}
