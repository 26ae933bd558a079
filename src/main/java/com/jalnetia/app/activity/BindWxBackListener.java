/*
 * Closes the bind screen by finishing the BindWxActivity it holds when the left button of the
 * title bar is tapped.
 */
package com.jalnetia.app.activity;

import com.obratra.baselib.view.QTitleLayout;

final class BindWxBackListener implements QTitleLayout.OnLeftClickListener {
    final BindWxActivity activity;

    BindWxBackListener(BindWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }

}
