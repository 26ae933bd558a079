/*
 * Handles the save option of the preview dialog by starting a new thread that downloads and saves
 * the image, keeping that work off the UI thread.
 */
package com.jalnetia.app.activity;

import app.ui.dialog.OptionDialog;

final class SaveImageItemListener implements OptionDialog.OnOptionSelectedListener {
    final SimplePreviewCallback parent;
    final String imageUrl;

    @Override
    public final void onOptionSelected(int which) {
        new Thread(new SaveImageRunnable(this)).start();
    }

    SaveImageItemListener(SimplePreviewCallback parent, String imageUrl) {
        this.parent = parent;
        this.imageUrl = imageUrl;
    }
}
