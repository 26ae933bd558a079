/*
 * Closes NewPayPswActivity when the left button of its title bar is tapped, without calling
 * setResult.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class NewPayPswBackListener implements QTitleLayout.OnLeftClickListener {
    final NewPayPswActivity activity;

    NewPayPswBackListener(NewPayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
