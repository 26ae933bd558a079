/*
 * Back button of the filter screen's title bar. It finishes the activity and does nothing else.
 */
package com.jalnetia.app.moudle.found;

import com.obratra.baselib.view.QTitleLayout;

final class TitleBackListener implements QTitleLayout.OnLeftClickListener {
    final DocumentFilterActivity activity;

    TitleBackListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
