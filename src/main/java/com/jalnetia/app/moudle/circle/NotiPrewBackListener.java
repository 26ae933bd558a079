/*
 * Closes the file preview screen when its title bar's left button is tapped, with no other action.
 */
package com.jalnetia.app.moudle.circle;

import com.obratra.baselib.view.QTitleLayout;

class NotiPrewBackListener implements QTitleLayout.OnLeftClickListener {
    final NotiPrewActivity activity;

    NotiPrewBackListener(NotiPrewActivity notiPrewActivity) {
        this.activity = notiPrewActivity;
    }
    @Override
    public void onClick() {
        this.activity.finish();
    }
}
