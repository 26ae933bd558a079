/*
 * Title-bar left-button handler for the message fragment; it finishes the fragment's activity,
 * closing the screen.
 */
package com.jalnetia.app.moudle.circle;

import com.obratra.baselib.view.QTitleLayout;

class TitleBackClickListener implements QTitleLayout.OnLeftClickListener {
    @Override
    public void onClick() {
        owner.activity.finish();
    }

    TitleBackClickListener(CircleMessageFragment owner) {
        this.owner = owner;
    }

    final CircleMessageFragment owner;
}
