/*
 * Cancel button of the delete-member dialog on the group search screen. It only dismisses its own
 * dialog and leaves the member untouched.
 */
package com.jalnetia.app.moudle.circle;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class DeleteUserCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dia, int item) {
        this.dialog.dismiss();
    }

    DeleteUserCancelListener(GroupSearchItemListener owner, final IosDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    final GroupSearchItemListener owner;
    final IosDialog dialog;
}
