/*
 * Closes the agreement web screen when the title bar's left button is tapped, by finishing the
 * AgreementWebActivity it was built with.
 */
package com.jalnetia.app.activity;

import com.obratra.baselib.view.QTitleLayout;

class AgreementBackListener implements QTitleLayout.OnLeftClickListener {

    final AgreementWebActivity agreementActivity;

    AgreementBackListener(AgreementWebActivity agreementActivity) {
        this.agreementActivity = agreementActivity;
    }

    @Override
    public void onClick() {
        agreementActivity.finish();
    }
}
