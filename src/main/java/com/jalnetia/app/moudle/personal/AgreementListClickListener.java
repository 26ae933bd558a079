/*
 * Click handler that opens MyAgreementListActivity, using the hosting fragment's fatherActivity as
 * the launching context.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;

final class AgreementListClickListener implements View.OnClickListener {

    final PersonalFragment host;

    AgreementListClickListener(PersonalFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        // fatherActivity is read when the click happens, not when the listener is built.
        IntentHelper.startActivity(host.fatherActivity, MyAgreementListActivity.class);
    }
}
