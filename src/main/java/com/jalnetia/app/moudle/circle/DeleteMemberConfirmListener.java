/*
 * Confirm button handler for the delete-member dialog. It asks the GroupMemberActivity behind the
 * item listener to remove the chosen member, then closes the dialog.
 */
package com.jalnetia.app.moudle.circle;

import android.content.DialogInterface;

import com.jalnetia.app.model.circle.ChatGroupUser;
import com.obratra.baselib.view.dialog.IosDialog;

class DeleteMemberConfirmListener implements DialogInterface.OnClickListener{

    final GroupMemberItemClickListener owner;
    final ChatGroupUser user;

    final IosDialog dialog;


    DeleteMemberConfirmListener(GroupMemberItemClickListener groupMemberItemClickListener, ChatGroupUser chatGroupUser, IosDialog dialog) {
        owner = groupMemberItemClickListener;
        user = chatGroupUser;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // removeMember is called before the dismiss, so the dialog is still showing while the
        // removal call runs.
        owner.activity.removeMember(user);
        this.dialog.dismiss();
    }
}
