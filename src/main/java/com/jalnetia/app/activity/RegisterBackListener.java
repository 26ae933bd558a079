/*
 * Finishes the RegisterAvtivity it holds when the title bar's left button is tapped.
 */
package com.jalnetia.app.activity;

import com.obratra.baselib.view.QTitleLayout;

class RegisterBackListener implements QTitleLayout.OnLeftClickListener {
    final RegisterAvtivity registerActivity;

    RegisterBackListener(RegisterAvtivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onClick() {
        registerActivity.finish();
    }
}
