/*
 * Closes the help screen when the title bar's left image is tapped, the same action as the cancel
 * button.
 */
package com.jalnetia.app.moudle.help;

import com.obratra.baselib.view.QTitleLayout;

final class LeftClickListener implements QTitleLayout.OnLeftClickListener {
    final HelpMainActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    LeftClickListener(HelpMainActivity activity) {
        this.activity = activity;
    }
}
