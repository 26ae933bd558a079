/*
 * Handles the "是" button of the dialog that VirtualTransferCallback shows for a 400 reply: it
 * opens MyStoreActivity, closes the dialog and records a tracking event, all with the activity
 * context reached through the owner chain.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.jalnetia.app.moudle.good.MyStoreActivity;
import com.obratra.baselib.view.dialog.IosDialog;
import app.util.IntentHelper;
import app.util.PageTracker;

import java.util.HashMap;

final class TransferDialogConfirmListener implements DialogInterface.OnClickListener {
    final VirtualTransferCallback owner;
    final kotlin.jvm.internal.Ref.ObjectRef dialogRef;

    public final void onClick(DialogInterface it, int which) {
        HashMap parkKey = new HashMap();
        parkKey.put("type", 1);
        IntentHelper.startActivity(this.owner.owner.owner.activity.context, MyStoreActivity.class);
        ((IosDialog) this.dialogRef.element).dismiss();
        PageTracker.Companion.getInstance().trackEvent(this.owner.owner.owner.activity.context, "1010004", new String[0]);
    }

    TransferDialogConfirmListener(VirtualTransferCallback virtualTransferCallback, kotlin.jvm.internal.Ref.ObjectRef dialogHolder) {
        this.owner = virtualTransferCallback;
        this.dialogRef = dialogHolder;
    }
}
