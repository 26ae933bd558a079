/*
 * Click handler that closes the activity held by the given AuditSuccessFragment.
 */
package com.jalnetia.app.moudle.gift;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    final AuditSuccessFragment host;

    @Override
    public final void onClick(View view) {
        this.host.activity.finish();
    }

    BackClickListener(AuditSuccessFragment host) {
        this.host = host;
    }
}
