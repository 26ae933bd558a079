/*
 * Title bar left-button handler that closes PublishActivity by calling its finish method.
 */
package com.jalnetia.app.moudle.found;

import com.obratra.baselib.view.QTitleLayout;

class PublishBackListener implements QTitleLayout.OnLeftClickListener {
    final PublishActivity activity;

    PublishBackListener(PublishActivity publishActivity) {
        this.activity = publishActivity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
