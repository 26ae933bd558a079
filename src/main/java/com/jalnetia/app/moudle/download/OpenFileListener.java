/*
 * Click handler for the "yes" button of the download-complete dialog. It hands the downloaded file
 * to IntentHelper.openFile and then dismisses the dialog.
 */
package com.jalnetia.app.moudle.download;

import android.content.DialogInterface;

import com.jalnetia.app.model.download.DownLoadLocall;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.dialog.IosDialog;

import app.util.IntentHelper;

class OpenFileListener implements DialogInterface.OnClickListener {
    final DownService.DownloadTask downloadTask;
    final DownLoadLocall downloadedFile;
    final IosDialog dialog;

    OpenFileListener(DownService.DownloadTask downloadTask,
                     DownLoadLocall downloadedFile, IosDialog dialog) {
        this.downloadTask = downloadTask;
        this.downloadedFile = downloadedFile;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        // The activity is looked up at click time, so the file opens from whichever activity is on
        // top when the user answers.
        IntentHelper.openFile(this.downloadedFile.getFile(), ActivityStackManager.getInstance().getTopActivity());
        this.dialog.dismiss();
    }
}
