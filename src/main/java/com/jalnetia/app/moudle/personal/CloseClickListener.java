/*
 * Click handler that finishes MyInviteActivity, closing the screen from whichever view it is
 * attached to.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final MyInviteActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    CloseClickListener(MyInviteActivity activity) {
        this.activity = activity;
    }
}
