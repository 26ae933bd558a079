/*
 * Handles the second publish button of FindArticleShareActivity, in the same way as
 * PublishClickListener except for the message code and the event. If the grid is empty, it shows
 * the at-least-one-picture toast. Otherwise it shows the transparent dialog, runs the save task
 * with the WeChat share code and tracks "1016011".
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.PageTracker;
import com.jalnetia.app.moudle.found.newacticle.view.dragView.ImageGridAdapter;

final class SecondPublishClickListener implements View.OnClickListener {
    final FindArticleShareActivity activity;
    SecondPublishClickListener(FindArticleShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ImageGridAdapter adapter = this.activity.getAdapter();
        // An empty grid stops here, before the dialog and the save task.
        if ((adapter != null ? adapter.getItems() : null).size() == 0) {
            AppUtils.showToast((Context)this.activity, "请至少添加一张图片");
        } else {
            DialogUtil.showTransparentDialog(this.activity.context);
            FindArticleShareActivity shareActivity = this.activity;
            // The share code passed here is what makes the work after saving differ from the first
            // publish button.
            FindArticleShareActivity.runSaveTask(shareActivity, shareActivity.getMsgShareWechat());
            PageTracker.Companion.getInstance().trackEvent(this.activity, "1016011", new String[]{"1016"});
        }
    }
}
