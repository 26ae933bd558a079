/*
 * Closes SelectProductActivity by calling finish() when the left button of its QTitleLayout title
 * bar is clicked.
 */
package com.jalnetia.app.moudle.found;

import com.obratra.baselib.view.QTitleLayout;

class TitleBackListener2 implements QTitleLayout.OnLeftClickListener {

    private final SelectProductActivity activity;

    TitleBackListener2(SelectProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
