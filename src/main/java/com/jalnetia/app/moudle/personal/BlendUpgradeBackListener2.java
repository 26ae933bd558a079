/*
 * Closes BlendUpgradeMoreActivity when the left control of its title bar is clicked.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

class BlendUpgradeBackListener2 implements QTitleLayout.OnLeftClickListener {
    final BlendUpgradeMoreActivity activity;

    BlendUpgradeBackListener2(BlendUpgradeMoreActivity blendUpgradeMoreActivity) {
        this.activity = blendUpgradeMoreActivity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
