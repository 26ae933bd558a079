/*
 * Closes DiscoverySearchActivity by calling finish() when the left button of its QTitleLayout
 * title bar is clicked.
 */
package com.jalnetia.app.moudle.found;

import com.obratra.baselib.view.QTitleLayout;

class DiscoverySearchTitleListener implements QTitleLayout.OnLeftClickListener {

    private final DiscoverySearchActivity activity;

    DiscoverySearchTitleListener(DiscoverySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
