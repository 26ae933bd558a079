/*
 * Closes the icon management screen when the title bar's left button is tapped, by calling finish
 * on the activity.
 */
package com.jalnetia.app.moudle.index;

import com.obratra.baselib.view.QTitleLayout;

class IndexFunctionBackListener implements QTitleLayout.OnLeftClickListener {
    final IndexFunctionActivity activity;

    IndexFunctionBackListener(IndexFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }

}
