/*
 * Cancel button handler for the delete-member dialog built by GroupMemberItemClickListener; it
 * only dismisses the dialog.
 */
package com.jalnetia.app.moudle.circle;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class DeleteMemberCancelListener implements DialogInterface.OnClickListener {

    final GroupMemberItemClickListener owner;
    final IosDialog dialog;

    DeleteMemberCancelListener(GroupMemberItemClickListener groupMemberItemClickListener, IosDialog dialog) {
        owner = groupMemberItemClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses the IosDialog passed in at construction, not the DialogInterface given to
        // onClick.
        this.dialog.dismiss();
    }
}
