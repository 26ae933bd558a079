/*
 * Opens a new HelpMainActivity from the title bar's right image; the intent carries no isShowTitle
 * extra, so the new screen shows the search bar.
 */
package com.jalnetia.app.moudle.help;

import android.content.Intent;

import com.obratra.baselib.view.QTitleLayout;

final class RightClickListener implements QTitleLayout.OnRightClickListener {
    final HelpMainActivity activity;

    @Override
    public final void onClick() {
        Intent i = new Intent(this.activity.context, HelpMainActivity.class);
        this.activity.startActivity(i);
    }

    RightClickListener(HelpMainActivity activity) {
        this.activity = activity;
    }
}
