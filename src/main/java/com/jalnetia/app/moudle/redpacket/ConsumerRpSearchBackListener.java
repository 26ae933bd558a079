/*
 * Cancel-button listener that leaves the search screen by finishing its ConsumerRpSearchActivity.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

/**
 * 返回监听
 */

final class ConsumerRpSearchBackListener implements View.OnClickListener {

    final ConsumerRpSearchActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    ConsumerRpSearchBackListener(ConsumerRpSearchActivity activity) {
        this.activity = activity;
    }
}
