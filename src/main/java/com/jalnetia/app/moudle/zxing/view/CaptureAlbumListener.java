package com.jalnetia.app.moudle.zxing.view;

import com.obratra.baselib.view.QTitleLayout;

/**
 * Title-bar "相册": picks an image to read the code from.
 */
class CaptureAlbumListener implements QTitleLayout.OnRightClickListener {
    final CaptureActivity activity;

    CaptureAlbumListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.pickImage();
    }
}
