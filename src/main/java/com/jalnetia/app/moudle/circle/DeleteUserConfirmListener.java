/*
 * Confirm button of the delete-member dialog on the group search screen. It asks the search
 * activity to remove the chosen member, then dismisses the dialog it was built with.
 */
package com.jalnetia.app.moudle.circle;

import android.content.DialogInterface;

import com.jalnetia.app.model.circle.ChatGroupUser;
import com.obratra.baselib.view.dialog.IosDialog;

class DeleteUserConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dia, int item) {
        this.owner.activity.removeMember(this.user);
        this.dialog.dismiss();
    }

    DeleteUserConfirmListener(GroupSearchItemListener owner, ChatGroupUser user, final IosDialog dialog) {
        this.owner = owner;
        this.user = user;
        this.dialog = dialog;
    }

    final GroupSearchItemListener owner;
    final ChatGroupUser user;
    final IosDialog dialog;
}
