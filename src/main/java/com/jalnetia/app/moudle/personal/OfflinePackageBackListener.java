/*
 * When the title bar's left button is tapped, finishes the OfflinePackageDetailActivity, which
 * closes the offline package detail screen.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

class OfflinePackageBackListener implements QTitleLayout.OnLeftClickListener {
    final OfflinePackageDetailActivity activity;

    OfflinePackageBackListener(OfflinePackageDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }

}
