/*
 * Title-bar left-click handler that finishes the NewAgreementWebActivity passed to its
 * constructor, so tapping the back arrow closes that screen.
 */
package com.jalnetia.app.moudle.webview;

import com.obratra.baselib.view.QTitleLayout;

final class AgreementBackClickListener implements QTitleLayout.OnLeftClickListener {
    @Override
    public final void onClick() {
        this.activity.finish();
    }

    AgreementBackClickListener(NewAgreementWebActivity activity) {
        this.activity = activity;
    }

    final NewAgreementWebActivity activity;
}
