/*
 * Closes the new-change product screen when the title bar's left button is clicked, by finishing
 * the activity it was built with.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class NewChangeBackListener implements QTitleLayout.OnLeftClickListener {
    final NewChangeProductActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    NewChangeBackListener(NewChangeProductActivity newChangeProductActivity) {
        this.activity = newChangeProductActivity;
    }
}
