/*
 * Back-button handler for the title bar that finishes MyContractActivity, closing the contract
 * list screen.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

final class ContractBackListener implements QTitleLayout.OnLeftClickListener {

    final MyContractActivity activity;

    ContractBackListener(MyContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
