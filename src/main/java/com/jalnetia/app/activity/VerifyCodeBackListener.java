/*
 * Closes the verify code screen by finishing the held activity when the title bar's left button is
 * tapped.
 */
package com.jalnetia.app.activity;

import com.obratra.baselib.view.QTitleLayout;

class VerifyCodeBackListener implements QTitleLayout.OnLeftClickListener {
    final VerifyCodeActivity activity;

    VerifyCodeBackListener(VerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
