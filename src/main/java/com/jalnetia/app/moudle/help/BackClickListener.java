/*
 * Closes the help screen when the cancel button that HelpMainActivity registers it on is clicked.
 */
package com.jalnetia.app.moudle.help;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final HelpMainActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    BackClickListener(HelpMainActivity activity) {
        this.activity = activity;
    }
}
