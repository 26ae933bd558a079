/*
 * Title-bar right-click handler that starts HelpMainActivity with an explicit Intent, using the
 * SpecChangeWebActivity itself as context. The web screen stays open beneath the help screen.
 */
package com.jalnetia.app.moudle.webview;

import android.content.Intent;

import com.jalnetia.app.moudle.help.HelpMainActivity;
import com.obratra.baselib.view.QTitleLayout;

class SpecChangeHelpClickListener implements QTitleLayout.OnRightClickListener {
    @Override
    public void onClick() {
        this.activity.startActivity(new Intent(this.activity, HelpMainActivity.class));
    }

    SpecChangeHelpClickListener(SpecChangeWebActivity activity) {
        this.activity = activity;
    }

    final SpecChangeWebActivity activity;
}
