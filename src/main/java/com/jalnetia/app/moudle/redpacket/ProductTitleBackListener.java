/*
 * Closes the product picker when the title bar's left button is clicked, by finishing the activity
 * given to the constructor.
 */
package com.jalnetia.app.moudle.redpacket;

import com.obratra.baselib.view.QTitleLayout;

final class ProductTitleBackListener implements QTitleLayout.OnLeftClickListener {

    final RpSelectProductAcitivty activity;

    @Override
    public final void onClick() {
        activity.finish();
    }

    ProductTitleBackListener(RpSelectProductAcitivty activity) {
        this.activity = activity;
    }
}
