/*
 * Click listener that sends an empty message with what 1 to the handler before dismissing the
 * dialog, so the handler is told of the click as the dialog closes.
 */
package app.util;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

/**
 * 发送消息后关闭对话框
 */

final class DismissOnClickListener implements View.OnClickListener {

    final Handler handler;
    final  Dialog dialog;

    DismissOnClickListener(Handler handler,Dialog dialog) {
        this.handler=handler;
        this.dialog=dialog;
    }

    @Override public void onClick(View v) {
        handler.sendEmptyMessage(1);
        dialog.dismiss();
    }
}
