/*
 * Runs on the UI thread after UrlLoadRunnable has resolved the paths. It closes the dialogs and
 * opens SimplePreviewActivity with the paths, start index and memo as extras.
 */
package com.jalnetia.app.moudle.found.newacticle.view.dragView;

import android.content.Intent;

import com.jalnetia.app.activity.SimplePreviewActivity;

import app.util.DialogUtil;

import java.util.ArrayList;

class PreviewStartRunnable implements Runnable {
    final ArrayList urls;
    final UrlLoadRunnable loader;

    @Override
    public void run() {
        // Closes the transparent dialog shown by previewImages, along with any others.
        DialogUtil.dismissAllDialogs();
        Intent intent = new Intent(this.loader.adapter.context, SimplePreviewActivity.class);
        intent.putExtra("urls", this.urls);
        intent.putExtra("index", this.loader.index);
        intent.putExtra("memo", this.loader.memo);
        this.loader.adapter.context.startActivity(intent);
    }

    PreviewStartRunnable(UrlLoadRunnable loader, ArrayList urls) {
        this.loader = loader;
        this.urls = urls;
    }
}
