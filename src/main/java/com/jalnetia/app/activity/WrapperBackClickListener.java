/*
 * Title bar back handler for WrapperActivity; pressing the left image finishes the activity.
 */
package com.jalnetia.app.activity;

import com.obratra.baselib.view.QTitleLayout;

final class WrapperBackClickListener implements QTitleLayout.OnLeftClickListener {
    final WrapperActivity activity;

    WrapperBackClickListener(WrapperActivity wrapperActivity) {
        activity = wrapperActivity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
