package com.jalnetia.app.moudle.zxing.view;

import com.obratra.baselib.view.QTitleLayout;

/**
 * Title-bar back button: closes the screen without a code.
 */
class CaptureBackListener implements QTitleLayout.OnLeftClickListener {
    final CaptureActivity activity;

    CaptureBackListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
