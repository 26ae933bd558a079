/*
 * The title bar's left button closes the authorization screen by finishing the activity.
 */
package com.jalnetia.app.moudle.authorization;

import com.obratra.baselib.view.QTitleLayout;

class LeftButtonClickListener implements QTitleLayout.OnLeftClickListener {
    final AuthorizationActivity activity;

    LeftButtonClickListener(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
