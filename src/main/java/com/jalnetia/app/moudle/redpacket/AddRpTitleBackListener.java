/*
 * Closes the add-red-packet activity when the title bar's left button is clicked, by finishing the
 * activity given to the constructor.
 */
package com.jalnetia.app.moudle.redpacket;

import com.obratra.baselib.view.QTitleLayout;

final class AddRpTitleBackListener implements QTitleLayout.OnLeftClickListener {

    final AddConsunmerRPActivity activity;

    @Override
    public final void onClick() {
        activity.finish();
    }

    AddRpTitleBackListener(AddConsunmerRPActivity activity) {
        this.activity = activity;
    }
}
