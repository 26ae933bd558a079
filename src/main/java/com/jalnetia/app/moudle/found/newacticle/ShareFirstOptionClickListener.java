/*
 * Passes the activity and its getMsgDownloadImages value to the static requestPermissionAndRun;
 * the click does nothing else.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.view.View;

final class ShareFirstOptionClickListener implements View.OnClickListener {
    final FindArticleShareActivity activity;
    @Override
    public final void onClick(View view) {
        FindArticleShareActivity.requestPermissionAndRun(this.activity, this.activity.getMsgDownloadImages());
    }

    ShareFirstOptionClickListener(FindArticleShareActivity activity) {
        this.activity = activity;
    }
}
