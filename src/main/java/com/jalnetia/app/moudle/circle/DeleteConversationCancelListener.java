/*
 * Cancel button of the delete-conversation dialog. It only dismisses the dialog it was built with,
 * ignores the button index, and leaves the message list untouched.
 */
package com.jalnetia.app.moudle.circle;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class DeleteConversationCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }

    DeleteConversationCancelListener(MessageItemListener owner, final IosDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    final MessageItemListener owner;
    final IosDialog dialog;
}
