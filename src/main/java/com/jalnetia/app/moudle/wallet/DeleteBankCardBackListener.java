/*
 * Title-bar left button handler that finishes DeleteBankCardActivity and sets no result.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class DeleteBankCardBackListener implements QTitleLayout.OnLeftClickListener {

    final DeleteBankCardActivity activity;
    DeleteBankCardBackListener(DeleteBankCardActivity deleteBankCardActivity) {
        this.activity = deleteBankCardActivity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }



}
