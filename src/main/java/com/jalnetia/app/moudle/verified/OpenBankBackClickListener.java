/*
 * Closes the bank list screen when the left icon of its title bar is pressed, by finishing the
 * activity it was built with.
 */
package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

final class OpenBankBackClickListener implements QTitleLayout.OnLeftClickListener {
    final OpenBankListAcitivty activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    OpenBankBackClickListener(OpenBankListAcitivty openBankListAcitivty) {
        this.activity = openBankListAcitivty;
    }
}
