/*
 * Handles the version check response by building one IosDialog for the returned update. Tapping
 * update hands that same dialog and a fixed download path to the UpdateManager, then starts the
 * manager's ApkDownloadTask with the download URL.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.UpdateInfo;
import com.obratra.baselib.view.dialog.IosDialog;

import app.http.JsonResponseHandler;

/**
 * Offers a newer version when the check returns one with a download URL. "更新" turns the same
 * dialog into a progress view and starts the download; a forced update has no cancel button.
 */
final class VersionCheckCallback extends JsonResponseHandler<SuperRequest<UpdateInfo>> {
    final UpdateManager manager;
    final Context context;

    VersionCheckCallback(UpdateManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<UpdateInfo> request) {
        // A null response, a not-ok result, missing data or a blank download URL ends here
        // quietly, with no dialog shown.
        if (request == null || !request.isOk() || request.getData() == null
                || AppUtils.isBlank(request.getData().getDownloadUrl())) {
            return;
        }
        final UpdateInfo info = request.getData();
        final IosDialog dialog = new IosDialog(context);
        // A null version name leaves the title as the prefix alone.
        dialog.setTitle("发现新版本 " + (info.getVersionName() == null ? "" : info.getVersionName()));
        dialog.setContent(info.getDescription());
        DialogInterface.OnClickListener update = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // The dialog and the path are stored on the manager before the download task
                // starts; the task is an inner class of the manager.
                manager.progressDialog = dialog;
                manager.downloadPath = StoragePaths.getDownloadDir() + "update.apk";
                dialog.showLoading();
                manager.new ApkDownloadTask().execute(info.getDownloadUrl());
            }
        };
        // A forced update gets only the update button, so no button closes the dialog without
        // starting the download.
        if (info.isForceUpdate()) {
            dialog.setSingleButton("更新", update);
        } else {
            dialog.setButtons("取消", new DismissDialogListener(), "更新", update);
        }
        dialog.show();
    }
}
