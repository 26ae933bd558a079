/*
 * Confirm button of the delete-conversation dialog. It marks the conversation read, removes the
 * message from the fragment's list, refreshes the adapter, and rewrites the saved message file for
 * the current account.
 */
package com.jalnetia.app.moudle.circle;

import android.content.DialogInterface;

import com.easemob.chat.EMChatManager;
import com.jalnetia.app.model.circle.MsgBean;
import com.obratra.baselib.view.dialog.IosDialog;

import app.util.AppUtils;
import app.util.ObjectFileStore;

class DeleteConversationConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        EMChatManager.getInstance().getConversation(bean.getFromid()).markAllMessagesAsRead();
        owner.owner.messages.remove(bean);
        owner.owner.msgAdapter.notifyDataSetChanged();
        // Shows the empty-list tip once the last conversation has been removed.
        if (!AppUtils.isNotEmpty(owner.owner.messages)) {
            owner.owner.tipsView.show();
        }
        // Saving after the removal keeps the stored message list in step with the list on screen.
        ObjectFileStore.writeObjectFile(AppUtils.getAccount2(), owner.owner.messages);
        this.dialog.dismiss();
    }

    DeleteConversationConfirmListener(MessageItemListener owner, MsgBean bean, final IosDialog dialog) {
        this.owner = owner;
        this.bean = bean;
        this.dialog = dialog;
    }

    final MessageItemListener owner;
    final MsgBean bean;
    final IosDialog dialog;
}
