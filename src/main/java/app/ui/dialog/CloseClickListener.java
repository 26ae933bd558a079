/*
 * Click handler that dismisses the FullScreenImageDialog it was built with; load attaches it to
 * the image.
 */
package app.ui.dialog;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final FullScreenImageDialog dialog;

    @Override
	public final void onClick(View v) {
        this.dialog.dismiss();
    }

    CloseClickListener(FullScreenImageDialog dialog) {
        this.dialog = dialog;
    }
}
