/*
 * Click handler for the "no" button of the download-complete dialog. It only dismisses the dialog
 * it was built with and leaves the downloaded file alone.
 */
package com.jalnetia.app.moudle.download;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final DownService.DownloadTask downloadTask;
    final IosDialog dialog;

    DismissDialogListener(DownService.DownloadTask downloadTask, IosDialog dialog) {
        this.downloadTask = downloadTask;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
