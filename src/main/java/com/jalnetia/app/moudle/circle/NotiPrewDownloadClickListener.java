/*
 * Starts a download of the previewed file when the download bar is clicked, handing the URL, the
 * other-app flag and the title to DownService as a foreground service.
 */
package com.jalnetia.app.moudle.circle;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.obratra.baselib.view.ViewVisibilityUtils;
import com.jalnetia.app.moudle.download.DownService;

class NotiPrewDownloadClickListener implements View.OnClickListener {
    final NotiPrewActivity activity;

    NotiPrewDownloadClickListener(NotiPrewActivity notiPrewActivity) {
        this.activity = notiPrewActivity;
    }
    @Override
    public void onClick(View view) {
        // Hidden first so it cannot be clicked twice; NotiPrewActivity.onEvent shows it again if
        // the download fails.
        ViewVisibilityUtils.hide(this.activity.bottomLayout);
        Intent downIntent = new Intent(this.activity.context, DownService.class);
        downIntent.putExtra("fileurl", this.activity.picture.getPictureUri());
        downIntent.putExtra("isUnkown", this.activity.openWithOtherApp);
        downIntent.putExtra("filename", this.activity.picture.getTitle());

        ContextCompat.startForegroundService(this.activity.context, downIntent);
    }
}
