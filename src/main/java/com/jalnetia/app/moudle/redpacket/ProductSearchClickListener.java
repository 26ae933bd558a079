/*
 * Opens ConsumerRpSearchActivity for a result when the title bar's right button is clicked in the
 * product picker, so a search can return to it.
 */
package com.jalnetia.app.moudle.redpacket;

import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

final class ProductSearchClickListener implements QTitleLayout.OnRightClickListener {

    final RpSelectProductAcitivty activity;

    @Override
    public final void onClick() {
        IntentHelper.startActivityForResult(activity.context, ConsumerRpSearchActivity.class);
    }

    ProductSearchClickListener(RpSelectProductAcitivty activity) {
        this.activity = activity;
    }
}
