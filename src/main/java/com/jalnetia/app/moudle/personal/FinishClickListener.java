/*
 * Finishes OfflineAuditorActivity when the attached view is clicked.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final OfflineAuditorActivity activity;

    FinishClickListener(OfflineAuditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
