/*
 * Copies the share page's product URL to the clipboard and shows a toast for either outcome.
 * Tracking event 1016001 is logged only after a copy.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;
import app.util.PageTracker;

final class CopyProductLinkListener implements View.OnClickListener {
    final FindArticleShareActivity activity;

    @Override
    public final void onClick(View view) {
        // A blank URL shows only the no-link toast; nothing is copied and no event is logged.
        if(AppUtils.isBlank(this.activity.getCommodityUrl())) {
            AppUtils.showToast((Context)this.activity, "暂无商品链接复制");
        } else {
            AppUtils.copyToClipboard(
                    this.activity.getCommodityUrl(),
                    this.activity.context);
            // The toast uses the activity's context field, while the blank-URL branch casts the
            // activity itself.
            AppUtils.showToast((Context)this.activity.context, "复制成功");
            PageTracker.Companion.getInstance()
            .trackEvent(this.activity, "1016001", new String[]{"1016"});
        }
    }

    CopyProductLinkListener(FindArticleShareActivity activity) {
        this.activity = activity;
    }
}
