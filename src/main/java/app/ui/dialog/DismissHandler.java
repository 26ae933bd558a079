/*
 * Dismisses the IntegralDialog on any message it receives; IntegralDialog.show posts one after 3
 * s. Any exception thrown by dismiss is ignored.
 */
package app.ui.dialog;

import android.os.Handler;
import android.os.Message;

public final class DismissHandler extends Handler {
    final IntegralDialog dialog;

    DismissHandler(IntegralDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        try {
            this.dialog.dismiss();
        } catch (Exception e) {
        }

    }
}
