/*
 * Passes the activity and its getMsgPrepareShare value to the static requestPermissionAndRun; the
 * click does nothing else.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.view.View;

final class ShareSecondOptionClickListener  implements View.OnClickListener {
    final FindArticleShareActivity activity;

    @Override
    public final void onClick(View view) {
        FindArticleShareActivity.requestPermissionAndRun(this.activity, this.activity.getMsgPrepareShare());
    }

    ShareSecondOptionClickListener(FindArticleShareActivity activity) {
        this.activity = activity;
    }
}
