/*
 * Save or share button of the image grid. It checks that the grid holds at least one picture, then
 * shows a transparent dialog and starts runSaveTask with the activity's share-other message.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.content.Context;
import android.view.View;

import com.jalnetia.app.moudle.found.newacticle.view.dragView.ImageGridAdapter;

import app.util.AppUtils;
import app.util.DialogUtil;

final class ShareImageSaveListener implements View.OnClickListener {
    final FindArticleShareActivity activity;
    @Override
    public final void onClick(View view) {
        ImageGridAdapter adapter = this.activity.getAdapter();
        // An empty item list only shows the add-a-picture toast and starts nothing.
        if                          (((adapter != null ? adapter.getItems() : null).size()) == 0) {
            AppUtils.showToast((Context)this.activity, "请至少添加一张图片");
        } else {
            // The dialog is shown before runSaveTask is called.
            DialogUtil.showTransparentDialog(this.activity.context);

            FindArticleShareActivity.runSaveTask(this.activity, this.activity.getMsgShareOther());
        }
    }

    ShareImageSaveListener(FindArticleShareActivity activity) {
        this.activity = activity;
    }
}
