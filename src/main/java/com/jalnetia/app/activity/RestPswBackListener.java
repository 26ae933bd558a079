/*
 * Finishes the RestPswActivity it holds when the title bar's left button is tapped.
 */
package com.jalnetia.app.activity;

import com.obratra.baselib.view.QTitleLayout;

class RestPswBackListener implements QTitleLayout.OnLeftClickListener {
    final RestPswActivity restPswActivity;

    RestPswBackListener(RestPswActivity restPswActivity) {
        this.restPswActivity = restPswActivity;
    }

    @Override
    public void onClick() {
        restPswActivity.finish();
    }
}
