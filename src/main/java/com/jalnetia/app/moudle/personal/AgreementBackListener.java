/*
 * When the title bar's left button is tapped, finishes the MyAgreementListActivity held in
 * activity, which closes the agreement list screen.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

final class AgreementBackListener implements QTitleLayout.OnLeftClickListener {
    final MyAgreementListActivity activity;
    @Override
    public final void onClick() {
        activity.finish();
    }

    AgreementBackListener(MyAgreementListActivity activity){
        this.activity = activity;
    }

}
