/*
 * Handles the first publish button of FindArticleShareActivity. If the grid has no images, it
 * shows a toast asking for at least one picture. Otherwise it shows a transparent dialog, starts
 * the save task with the activity's open-file message code and records tracking event "1016010".
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.PageTracker;
import com.jalnetia.app.moudle.found.newacticle.view.dragView.ImageGridAdapter;

final class PublishClickListener implements View.OnClickListener {
    final FindArticleShareActivity activity;
    PublishClickListener(FindArticleShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ImageGridAdapter adapter = this.activity.getAdapter();
        // An empty grid stops here, before any dialog or task starts.
        if ((adapter != null ? adapter.getItems() : null).size() == 0) {
            AppUtils.showToast((Context)this.activity, "请至少添加一张图片");
        } else {
            DialogUtil.showTransparentDialog(this.activity.context);
            FindArticleShareActivity shareActivity = this.activity;
            // The message code selects what happens after saving; SecondPublishClickListener
            // passes the WeChat share code here instead.
            FindArticleShareActivity.runSaveTask(shareActivity, shareActivity.getMsgOpenFile());
            PageTracker.Companion.getInstance().trackEvent(this.activity, "1016010", new String[]{"1016"});
        }
    }
}
