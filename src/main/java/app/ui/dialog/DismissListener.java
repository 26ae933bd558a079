/*
 * Click handler that closes the dialog held in its OptionDialog's dialog field and does nothing
 * else.
 */
package app.ui.dialog;

import android.view.View;

class DismissListener implements View.OnClickListener {

    final OptionDialog dialog;

    DismissListener(OptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dialog.dismiss();
    }

}
