/*
 * Closes the guide screen when the title bar's left button is tapped.
 */
package com.jalnetia.app.moudle.index;

import com.obratra.baselib.view.QTitleLayout;

final class GuideBackClickListener implements QTitleLayout.OnLeftClickListener {
    final GuideActivity activity;

    GuideBackClickListener(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public final void onClick() {
        // Only finishes the activity, which returns to whatever screen is beneath it.
        this.activity.finish();
    }
}
