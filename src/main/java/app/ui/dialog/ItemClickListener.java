/*
 * Click handler for one option. It reports its stored position to the listener first and then
 * closes the OptionDialog's inner dialog, so the listener runs while the dialog is still showing.
 */
package app.ui.dialog;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final OptionDialog dialog;

    final OptionDialog.OnOptionSelectedListener listener;

    final int position;

    ItemClickListener(OptionDialog dialog, OptionDialog.OnOptionSelectedListener listener, int position) {
        this.dialog = dialog;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.listener.onOptionSelected(this.position);
        this.dialog.dialog.dismiss();
    }
}
